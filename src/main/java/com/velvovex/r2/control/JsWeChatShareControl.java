/*
 * Turns page share requests into a ShareActivityConfig and opens ShareActivity with it. Web and
 * image shares first load a thumbnail or download the image as an Observable and map the emitted
 * value into a config. Mini-program shares build the config first and add thumbnail bytes from
 * ShareMiddle.buildShareThumb. Each public entry shows an empty progress bar on subscription and
 * dismisses it on error or completion. It then starts ShareActivity with -1 as the last argument
 * for each emitted config.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.ShareActivity;
import com.velvovex.r2.bean.WeChatShareImageJsBean;
import com.velvovex.r2.bean.WeChatShareMiniProgramJsBean;
import com.velvovex.r2.bean.WeChatShareWebJsBean;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ImageUtil;
import com.velvovex.r2.viewconfig.ShareActivityConfig;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class JsWeChatShareControl
{
    /**
     * Supplies the application context for loading, owns the progress bar, and is the activity
     * that starts ShareActivity.
     */
    private BaseActivity activity;

    public JsWeChatShareControl(BaseActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Loads the thumbnail at getThumb() as compressed bytes. The config, with type 1, title,
     * description and page URL, is built only when those bytes arrive, so a failed load never
     * opens the share screen.
     */
    private Observable<ShareActivityConfig> buildWebShareConfig(final WeChatShareWebJsBean weChatShareWebJsBean)
    {
        return ShareMiddle.loadCompressedImage(activity.getApplicationContext(),
                weChatShareWebJsBean.getThumb())
                .map(new Func1<byte[], ShareActivityConfig>()
                {
                    @Override
                    public ShareActivityConfig call(byte[] bytes)
                    {
                        ShareActivityConfig shareActivityConfig = new ShareActivityConfig();
                        shareActivityConfig.setTitel(weChatShareWebJsBean.getTitle());
                        shareActivityConfig.setDescription(weChatShareWebJsBean.getDescription());
                        shareActivityConfig.setShareUrl(weChatShareWebJsBean.getWebpageUrl());
                        shareActivityConfig.setThumbBytes(bytes);
                        shareActivityConfig.setShareType(1);
                        return shareActivityConfig;
                    }
                });
    }

    /**
     * Downloads the image and maps the emitted String into imgPath with share type 3. No title or
     * description is set on this path.
     */
    private Observable<ShareActivityConfig> buildImageShareConfig(final WeChatShareImageJsBean weChatShareImageJsBean)
    {
        return ImageUtil.downloadImage(activity.getApplicationContext(), weChatShareImageJsBean.getImage())
                .map(new Func1<String, ShareActivityConfig>()
                {
                    @Override
                    public ShareActivityConfig call(String s)
                    {
                        ShareActivityConfig shareActivityConfig = new ShareActivityConfig();
                        shareActivityConfig.setImgPath(s);
                        shareActivityConfig.setShareType(3);
                        return shareActivityConfig;
                    }
                });
    }


    public void shareImage(String jsonString)
    {
        WeChatShareImageJsBean weChatShareImageJsBean = JsonUtil.fromJson2(jsonString,
                WeChatShareImageJsBean.class);
        // doOnSubscribe runs the progress display when the share starts. doOnError and doOnCompleted both dismiss it, so
        // the bar closes whether the load fails or completes.
        buildImageShareConfig(weChatShareImageJsBean).doOnSubscribe(new Action0()
        {
            @Override
            public void call()
            {
                ProgressBarManager.showEmpty(activity, false);
            }
        }).doOnError(new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                ProgressBarManager.dismissProgress();
            }
        }).doOnCompleted(new Action0()
        {
            @Override
            public void call()
            {
                ProgressBarManager.dismissProgress();
            }
        }).subscribe(new SimpleAction<ShareActivityConfig>()
        {
            @Override
            public void onNext(ShareActivityConfig shareActivityConfig)
            {
                // Runs once per emitted config. Under RxJava 1, onNext reaches here before
                // doOnCompleted dismisses the progress bar.
                ShareActivity.Companion.start(activity, shareActivityConfig,-1);
            }
        });
    }

    /**
     * Public so callers that already hold a bean can skip JSON parsing. The config is final so the
     * subscriber below can add thumbnail bytes to this same object.
     */
    public void shareMiniProgram(final WeChatShareMiniProgramJsBean weChatShareMiniProgramJsBean)
    {
        final ShareActivityConfig shareActivityConfig = new ShareActivityConfig();
        shareActivityConfig.setShareType(6);//小程序类型
        // showType is 1 when StringTools.isEmpty reports the timeline image as empty, and 0
        // otherwise.
        if (StringTools.isEmpty(weChatShareMiniProgramJsBean.getTimelineImage()))
        {
            shareActivityConfig.setShowType(1);
        } else
        {
            shareActivityConfig.setShowType(0);
        }
        shareActivityConfig.setDescription(weChatShareMiniProgramJsBean.getDescription());
        shareActivityConfig.setTitel(weChatShareMiniProgramJsBean.getTitle());
        // The whole request bean is attached, so ShareActivity also receives the mini-program
        // fields that are not copied above.
        shareActivityConfig.setWeChatShareMiniProgramJsBean(weChatShareMiniProgramJsBean);
        // The thumbnail comes from ShareMiddle using the activity, not from any field of the
        // request.
        ShareMiddle.buildShareThumb(activity).doOnSubscribe(new Action0()
        {
            @Override
            public void call()
            {
                ProgressBarManager.showEmpty(activity, false);
            }
        }).doOnError(new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                ProgressBarManager.dismissProgress();
            }
        }).doOnCompleted(new Action0()
        {
            @Override
            public void call()
            {
                ProgressBarManager.dismissProgress();
            }
        }).subscribe(new SimpleAction<byte[]>()
        {
            @Override
            public void onNext(byte[] thumbData)
            {
                super.onNext(thumbData);
                // The bytes are added just before the start, so the config is complete only at
                // this point.
                shareActivityConfig.setThumbBytes(thumbData);
                ShareActivity.Companion.start(activity, shareActivityConfig, -1);
            }
        });
    }

    public void shareMiniProgramJson(String jsonString)
    {
        WeChatShareMiniProgramJsBean weChatShareMiniProgramJsBean = JsonUtil.fromJson2(jsonString, WeChatShareMiniProgramJsBean.class);
        // JSON entry point; it only parses and delegates, so progress handling and the share start
        // are the same as for a direct bean call.
        shareMiniProgram(weChatShareMiniProgramJsBean);
    }

    public void shareWeb(String jsonString)
    {
        WeChatShareWebJsBean weChatShareWebJsBean = JsonUtil.fromJson2(jsonString,
                WeChatShareWebJsBean.class);
        // Progress handling matches shareImage: shown on subscription, dismissed on error or
        // completion.
        buildWebShareConfig(weChatShareWebJsBean).doOnSubscribe(new Action0()
        {
            @Override
            public void call()
            {
                ProgressBarManager.showEmpty(activity, false);
            }
        }).doOnError(new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                ProgressBarManager.dismissProgress();
            }
        }).doOnCompleted(new Action0()
        {
            @Override
            public void call()
            {
                ProgressBarManager.dismissProgress();
            }
        }).subscribe(new SimpleAction<ShareActivityConfig>()
        {
            @Override
            public void onNext(ShareActivityConfig shareActivityConfig)
            {
                ShareActivity.Companion.start(activity, shareActivityConfig, -1);
            }
        });
    }
}
