/*
 * Lays a full-screen tinted FrameLayout over the activity's decor view, then after 200 ms inflates
 * a guide layout into it so that the guide's bottom edge lines up with the bottom of an anchor
 * view. A tap anywhere on the overlay removes the whole frame. setAnchorView must be called before
 * releaseView, because the delayed task posts through the anchor and reads its screen position.
 * The shown flag lets the guide content be attached only once per instance, although every
 * releaseView call still adds a fresh tinted frame. The lifecycle methods other than releaseView
 * do nothing.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 微信支付宝收款用的引导浮层
 */
public class InstantPayWxGuideViewManager implements Viewmanager
{
    private static final String TAG = "InstantPayWxGuideViewManager";
    /**
     * Set by setAnchorView. The delayed display is posted on it and the guide is placed against
     * its screen position, so it must be non-null when releaseView runs.
     */
    private View anchorView;
    /**
     * Re-inflated on every releaseView call, but attached only on the first run of the delayed
     * task.
     */
    private View guideView;
    private final String showGuideKey = "SHOW_GUIDE_KEY";
    /**
     * Becomes true the first time the delayed task runs, and later runs on the same instance skip
     * adding the guide. The preference write sits inside the same branch, so it happens only that
     * once.
     */
    boolean shown = false;

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        SharePreferRenceUtil.INSTANCE.getBoolean(showGuideKey, false);
        //每次页面载入都显示引导浮层
        //为创建浮层准备容器
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The frame matches the decor view's size, so it covers the whole page and receives taps
        // anywhere on it.
        FrameLayout framelayout = new FrameLayout(activity);
        framelayout.setBackgroundResource(R.color.color_bg_guideview);
        decorView.addView(framelayout,
                          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                                  .LayoutParams.MATCH_PARENT));
        // attachToRoot is false, so the guide stays detached until the delayed task adds it with
        // its own layout params.
        guideView = LayoutInflater.from(activity)
                                  .inflate(R.layout.view_instantpaywxguide, framelayout, false);
        final FrameLayout container = framelayout;
        // Removing the container also removes the guide if it was already added. A tap before the
        // 200 ms delay removes the empty frame, and the guide is then added to a detached frame.
        RxView.clicks(container)
              .subscribe(new SimpleAction<Void>()
              {
                  @Override
                  public void onNext(Void aVoid)
                  {
                      decorView.removeView(container);
                  }
              });
        // The anchor's position is read when this runs on the UI thread after the delay, not at
        // the time releaseView is called.
        anchorView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (!shown)
                {
                    shown = true;
                    SharePreferRenceUtil.INSTANCE.putBoolean(showGuideKey, true);//标志不再显示
                    int[] location = new int[2];
                    VelvovexLog.info(TAG, "onWindowFocusChanged: ");
                    anchorView.getLocationOnScreen(location);
                    // Width wraps the content. Height is the content-height dimension scaled by
                    // AutoUtils' percent-height helper, the same value the margin below subtracts.
                    FrameLayout.LayoutParams params =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                         AutoUtils.getPercentHeightSize(activity.getResources()
                                                                             .getDimensionPixelSize(
                                                                                     R.dimen.instantpaywxguide_content_height)));
                    // top = anchor top − guide height + button height, so the guide's bottom meets
                    // the button's bottom. Example: anchor top 900, guide 300, button 100 gives a
                    // margin of 700, so the guide spans 700–1000. Screen coordinates are used
                    // directly as the margin inside the decor-view frame.
                    params.topMargin = location[1] -
                            AutoUtils.getPercentHeightSize(
                                    context.getResources().getDimensionPixelSize(R.dimen.instantpaywxguide_content_height))
                            //上边界位置在按钮的位置向上抬高浮层的高度，这样浮层箭头会对准
                            + AutoUtils.getPercentHeightSize(context.getResources()
                                                .getDimensionPixelSize(
                                                        R.dimen.ensurebtn_height));//再加上按钮本身的高度，因为按钮的高度也在浮层范围内
                    guideView.setLayoutParams(params);
                    //显示浮层
                    container.addView(guideView);
                }
            }
        }, 200);//延迟200ms再显示浮层
    }

    /**
     * Takes a TextView but stores it as a plain View. Call this before releaseView.
     */
    public void setAnchorView(TextView anchorView)
    {
        this.anchorView = anchorView;
    }
}
