/*
 * Shows a newcomer guide: a touch-intercepting overlay on the window's decor view holding one tip
 * view per target view, placed by offsets that subclasses compute. A preferences flag keyed by
 * getGuideKey decides whether the guide appears and is cleared as soon as it starts, so it does
 * not appear again for the same key. Each tip follows its target through global layout callbacks.
 * The first touch on the overlay removes every tip and the overlay, stops further placement and
 * forwards the event to any listener set with setEventListener.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.view.InterceptTouchFramLayout;
import com.velvovex.r2.view.TouchTipView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class NewComerGuideViewManager implements Viewmanager
{
    private List<View> targetViews;
    private List<TouchTipView> tipViews = new ArrayList<>();
    private InterceptTouchFramLayout.EventListener eventListener;

    public NewComerGuideViewManager(View targetView)
    {
        // Wraps the single target in a list so releaseView treats both constructors alike.
        List<View> targerViews=new ArrayList<>();
        targerViews.add(targetView);
        this.targetViews=targerViews;
    }

    public NewComerGuideViewManager(List<View> targetViews)
    {
        this.targetViews=targetViews;
    }

    @Override
    public void prepareView(Activity ctx, Context context)
    {

    }

    @Override
    public void bindView(Activity ctx, Context context)
    {

    }

    @Override
    public void detachView(Activity ctx, Context context)
    {

    }

    /**
     * Writes false because shouldShowGuide treats a missing key as true.
     */
    private void markGuideShown(Activity ctx, Context context, String guideKey)
    {
        SharePreferRenceUtil.INSTANCE.putBoolean(guideKey,false);
    }

    private boolean shouldShowGuide(Activity ctx, Context context, String guideKey)
    {
        return SharePreferRenceUtil.INSTANCE.getBoolean(guideKey, true);
    }

    protected abstract String getGuideKey();

    /**
     * Receives the target view, its index in the target list and its current screen location as
     * {x, y}; the result becomes the tip's top margin inside the overlay.
     */
    protected abstract int getTopOffset(View view,int position,int[] lastPosition);

    protected abstract int getLeftOffset(View view, int position, int[] lastPosition);

    @Override
    public void releaseView(final Activity ctx, final Context context)
    {
        if(!shouldShowGuide(ctx,context,getGuideKey()))
        {
            return;
        }
        // Marked before anything is drawn, so the guide counts as shown even if the user never
        // touches it.
        markGuideShown(ctx, context, getGuideKey());
        ViewGroup decorView = getContainerView(ctx,context);
        final InterceptTouchFramLayout interceptTouchFramLayout = new InterceptTouchFramLayout(ctx);
        decorView.addView(interceptTouchFramLayout);
        // Subclass hook that runs after the overlay is attached but before any tip is added.
        configureLayout(interceptTouchFramLayout);
        tipViews.clear();
        // One-element array so the anonymous listeners can share and change the flag.
        final boolean[] removed=new boolean[]{
                false
        };
        for(int count=0; count < targetViews.size(); count++)
        {
            final View targetView=targetViews.get(count);
            final TouchTipView tipView = new TouchTipView(ctx);
            configureTip(tipView);
            tipViews.add(tipView);
            // Starts at {0, 0}; the tip is added and placed only when the target reports a
            // different screen location, and is moved again on each later change.
            final int[] locations = new int[]{0,0};
            final int finalCount = count;
            ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    // After dismissal the layout listeners stay registered but return at once, so
                    // no tip is added back.
                    if(removed[0])
                    {
                        return;
                    }
                    int[] locationTemp =new int[2];
                    targetView.getLocationOnScreen(locationTemp);
                    if(locations[0] == locationTemp[0]&&locations[1] == locationTemp[1])
                    {
                        return;
                    }
                    locations[0] = locationTemp[0];
                    locations[1] = locationTemp[1];
                    ViewParent parent = tipView.getParent();
                    if(parent == null)
                    {
                        interceptTouchFramLayout.addView(tipView);
                    }
                    FrameLayout.LayoutParams layoutParams =
                            (FrameLayout.LayoutParams) tipView.getLayoutParams();
                    layoutParams.topMargin = getTopOffset(targetView, finalCount, locations);//根据目标view的位置及偏移量算出提示显示在界面的绝对位置
                    layoutParams.leftMargin=getLeftOffset(targetView,finalCount,locations);
                    int size = context.getResources().getDimensionPixelSize(R.dimen.newcomertip_size);
                    // Both sides use the width scaling, so the tip stays square.
                    layoutParams.width= AutoUtils.getPercentWidthSize(size);
                    layoutParams.height = AutoUtils.getPercentWidthSize(size);
                    tipView.setLayoutParams(layoutParams);
                }
            });

        }
        interceptTouchFramLayout.setEventListener(new InterceptTouchFramLayout.EventListener()
        {
            @Override
            public void onTouch(MotionEvent event)
            {
                removed[0]=true;
                //移除提示view
                for(TouchTipView tipView:tipViews)
                {
                    interceptTouchFramLayout.removeView(tipView);
                }
                //移除拦截层
                decorView.removeView(interceptTouchFramLayout);
                // Forwarded only after the overlay has been removed, so the listener sees the
                // screen already cleared.
                if(eventListener != null)
                {
                    eventListener.onTouch(event);
                }
            }
        });
    }

    /**
     * Empty hooks for subclasses; configureTip runs on each tip before it is tracked.
     */
    protected void configureLayout(InterceptTouchFramLayout interceptTouchFramLayout)
    {
    }

    protected void configureTip(TouchTipView tipView)
    {
    }

    //将引导层覆盖在最上层，所以要求传入的decorView能够覆盖顶部状态栏。一般decorView能够覆盖顶部的状态栏，但是作为
    //子view却不能，所以mContentParent的顶部比decorView要低于statusBar的高度。
    protected ViewGroup getContainerView(Activity ctx,Context context)
    {
        Window window = ctx.getWindow();
        return (ViewGroup) window.getDecorView();
    }

    public void setEventListener(InterceptTouchFramLayout.EventListener eventListener)
    {
        this.eventListener = eventListener;
    }
}
