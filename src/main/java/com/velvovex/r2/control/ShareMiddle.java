/*
 * Turns image URLs into byte arrays for in-app sharing and opens the share screen. Images load
 * through ImageUtil.loadBitmap. prepareShareImage then compresses them to a size in kilobytes,
 * loadCompressedImage scales them and encodes them as PNG, and buildShareThumb crops the shop logo
 * to a circle or falls back to the bundled desklogo. share feeds one null item through
 * createShareConfigFunc, which shows the global progress bar, builds a thumbnail and fills a
 * ShareActivityConfig. It then reaches createShareAction, which dismisses the progress bar on
 * every terminal signal and starts ShareActivity.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.ShareActivity;
import com.velvovex.r2.application.BaseAppcilcation;
import com.velvovex.r2.appbasedata.HomePageDataControl;
import com.velvovex.r2.component.ProgressBarManager;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ImageBaseUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ImageUtil;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.viewconfig.ShareActivityConfig;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description:应用内分享的一些中间类
 */
public class ShareMiddle
{
    private static final String tag = "ShareMiddle";


    /**
     * Compression runs on the Schedulers.io() thread and delivers on the main thread. It emits one
     * value and never calls onCompleted, so callers get no completion signal from here.
     */
    private static Observable<byte[]> compressBitmapToBytes(final Bitmap bitmap, final int quality)
    {
        return Observable.create(new Observable.OnSubscribe<byte[]>()
        {
            @Override
            public void call(Subscriber<? super byte[]> subscriber)
            {
                if (subscriber != null && !subscriber.isUnsubscribed())
                {
                    // The quality argument is in kilobytes and becomes a byte ceiling, so quality
                    // 32 allows at most 32768 bytes.
                    byte[] byte_ = ImageUtils.compressByQuality(bitmap,
                            quality * 1024L);
                    subscriber.onNext(byte_);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A URL that StringTools.isNotEmpty rejects is filtered out, so the stream completes without
     * emitting a bitmap and no load is attempted.
     */
    private static Observable<Bitmap> loadBitmapObservable(final Context context, String url)
    {
        return Observable.just(url)
                .filter(new Func1<String, Boolean>()
                {
                    @Override
                    public Boolean call(String url)
                    {
                        return StringTools.isNotEmpty(url);
                    }
                })
                .flatMap(new Func1<String, Observable<Bitmap>>()
                {
                    @Override
                    public Observable<Bitmap> call(String s)
                    {
                        return ImageUtil.loadBitmap(context, s);
                    }
                });
    }

    /**
     * 异步加载bitmap并压缩到目标大小，返回byte数组
     *
     * @param quality kb单位
     */
    public static Observable<byte[]> prepareShareImage(final Activity activity, final Context context, final String imgPath, final int quality)
    {
        // The progress bar appears when the chain is subscribed and is hidden on each emitted byte
        // array. An empty path or an error emits nothing, so it is hidden when the chain terminates.
        return loadBitmapObservable(context, imgPath)
                .doOnSubscribe(() ->
                        showProgress(activity))
                .flatMap(bitmap ->
                        compressWithQuality(quality, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bytes ->
                        hideProgress(bytes))
                .doOnTerminate(() ->
                        ProgressBarManager.dismissProgress());
    }

    /**
     * No scheduler is set here, so the work runs on whatever thread the loaded bitmap arrives on,
     * and the log line records that thread. Both bitmaps are recycled inside the map, so callers
     * receive only the PNG bytes.
     */
    public static Observable<byte[]> loadCompressedImage(final Context context, String originImgUrl)
    {
        return loadBitmapObservable(context, originImgUrl)
                .map(new Func1<Bitmap, byte[]>()
                {
                    @Override
                    public byte[] call(Bitmap sourceBitmap)
                    {
                        VelvovexLog.info(tag, "call: " + Thread.currentThread().getName());
                        Bitmap compressedBitmap = ImageBaseUtil.compressToSize(sourceBitmap);
                        SafeCloseUtils.recycleBitmap(sourceBitmap);
                        byte[] bytes = ImageBaseUtil.bitmapToPngBytes(compressedBitmap);
                        VelvovexLog.info(tag, "call: byte size " + bytes.length);
                        SafeCloseUtils.recycleBitmap(compressedBitmap);
                        return bytes;
                    }
                });
    }


    /**
     * 生成缩略图
     */
    public static Observable<byte[]> buildShareThumb(final BaseActivity activity)
    {
        // The shop logo URL decides the path. With no URL, the bundled desklogo is encoded as PNG.
        // Otherwise the logo is loaded, cropped to a circle and compressed to at most 128000
        // bytes.
        return HomePageDataControl.INSTANCE.getShopLogoUrl(activity, activity)
                .flatMap(new Func1<String, Observable<byte[]>>()
                {
                    @Override
                    public Observable<byte[]> call(String s)
                    {
                        if (StringTools.isEmpty(s))
                        {
                            // The application context is used for resources, so decoding does not
                            // depend on the activity's own resources.
                            Bitmap logo = BitmapFactory.decodeResource(activity.getApplicationContext()
                                            .getResources(),
                                    R.mipmap.desklogo);
                            byte[] result = ImageBaseUtil.bitmapToPngBytes(logo);
                            SafeCloseUtils.recycleBitmap(logo);
                            return Observable.just(result);
                        } else
                        {
                            return ImageUtil.loadBitmap(activity.getApplicationContext(), s)
                                    .map(new Func1<Bitmap, byte[]>()
                                    {
                                        @Override
                                        public byte[] call(Bitmap sourceBitmap)
                                        {
                                            VelvovexLog.info(tag, "call: " + Thread.currentThread().getName());
                                            Bitmap thumbBitmap = ImageBaseUtil.toCircle(sourceBitmap);
                                            SafeCloseUtils.recycleBitmap(sourceBitmap);
                                            byte[] result = ImageUtils.compressByQuality(thumbBitmap,
                                                    128000L);
                                            VelvovexLog.info(tag, "call: byte size " + result.length);
                                            return result;
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * 分享小程序时的缩略图；没有准备好的缩略图时，与 buildShareThumb 一样改用应用自带的图标
     */
    public static Observable<byte[]> thumbToObservable(byte[] thumbBytes)
    {
        if (thumbBytes != null && thumbBytes.length > 0)
        {
            return Observable.just(thumbBytes);
        }
        // The default logo is decoded from application resources because no activity is passed in.
        Bitmap logo = BitmapFactory.decodeResource(BaseAppcilcation.getInstance().getResources(),
                R.mipmap.desklogo);
        byte[] result = ImageBaseUtil.bitmapToPngBytes(logo);
        SafeCloseUtils.recycleBitmap(logo);
        return Observable.just(result);
    }

    private static void showProgress(final Activity activity)
    {
        ProgressBarManager.showEmpty(activity, true);
    }

    /**
     * Delegates to compressBitmapToBytes. quality is still in kilobytes at this point.
     */
    private static Observable<byte[]> compressWithQuality(int quality, Bitmap bitmap)
    {
        return compressBitmapToBytes(bitmap, quality);
    }

    /**
     * The bytes are ignored. The parameter exists only so that the method fits doOnNext.
     */
    private static void hideProgress(byte[] bytes)
    {
        ProgressBarManager.dismissProgress();
    }

    /**
     * Each call builds a new chain that starts from the incoming Void. The main-page logo URL only
     * decides whether a thumbnail is built, because buildShareThumb fetches the shop logo URL
     * itself. When that URL is empty the filter drops the item, no config is emitted, and the
     * subscriber receives only onCompleted.
     */
    public static Func1<Void, Observable<ShareActivityConfig>> createShareConfigFunc(final BaseActivity activity)
    {
        return new Func1<Void, Observable<ShareActivityConfig>>()
        {
            @Override
            public Observable<ShareActivityConfig> call(Void aVoid)
            {
                return Observable
                        .just(aVoid)
                        .map(new Func1<Void, Void>()
                        {
                            @Override
                            public Void call(Void aVoid)
                            {
                                // Shows the progress bar. The chain does not dismiss it, so
                                // createShareAction, or whatever subscribes, must dismiss it.
                                ProgressBarManager.showEmpty(activity, true);
                                return null;
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Func1<Void, Observable<String>>()
                        {
                            @Override
                            public Observable<String> call(Void aVoid)
                            {
                                return HomePageDataControl.INSTANCE.getMainPageLogoUrl(activity, activity);
                            }
                        })
                        .filter(
                                new Func1<String, Boolean>()
                                {
                                    @Override
                                    public Boolean call(String s)
                                    {
                                        return StringTools.isNotEmpty(s);
                                    }
                                }
                        )
                        .flatMap(new Func1<String, Observable<byte[]>>()
                        {
                            @Override
                            public Observable<byte[]> call(String s)
                            {
                                return buildShareThumb(activity);
                            }
                        })
                        .map(new Func1<byte[], ShareActivityConfig>()
                        {
                            @Override
                            public ShareActivityConfig call(byte[] bytes)
                            {
                                ShareActivityConfig config = new ShareActivityConfig();
                                // The title is built from the current shop name, which is read at
                                // the time the config is made.
                                config.setTitel(ShopInfoConstant.getHomePageInfo().getShopName()
                                        + " 正常预约咯~ 宝宝们快约起来！");
                                config.setDescription("最新款式很惊艳！还可以预约几位哦，看谁约得快！");
                                // The shop id is appended to the share link, so shop 42 gets a
                                // link ending in "?shopId=42".
                                config.setShareUrl("https://m.shop.example/appointment/create.html?shopId="
                                        + UserInfoResultDataManager.getInstance().getShopId());
                                config.setThumbBytes(bytes);
                                config.setShareType(1);
                                return config;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static void share(final BaseActivity activity)
    {
        // A single null Void makes flatMap call createShareConfigFunc exactly once.
        Observable
                .<Void>just(null)
                .flatMap(createShareConfigFunc(activity))
                .subscribe(
                        createShareAction(activity)
                );
    }

    /**
     * All three callbacks dismiss the progress bar that createShareConfigFunc showed. This covers
     * an emitted config, an empty logo URL that only completes, and an error.
     */
    public static SimpleAction<ShareActivityConfig> createShareAction(final Activity activity)
    {
        return new SimpleAction<ShareActivityConfig>()
        {
            @Override
            public void onNext(ShareActivityConfig config)
            {
                ProgressBarManager.dismissProgress();
                // The progress bar is dismissed before ShareActivity starts, with -1 passed as the
                // third argument.
                ShareActivity.Companion.start(activity, config, -1);
            }

            @Override
            public void onCompleted()
            {
                super.onCompleted();
                ProgressBarManager.dismissProgress();
            }

            @Override
            public void onError(Throwable t)
            {
                super.onError(t);
                ProgressBarManager.dismissProgress();
            }
        };
    }
}
