/*
 * A Runnable posted to the scroll view that decides when the member-info guide overlay can be
 * shown. It always installs a ScrollPositionListener, which shows the guide once the user scrolls
 * to the bottom. If all content already fits on screen, it shows the guide at once. Its fields
 * bundle what showGuideViews needs, so the listeners can reach them later.
 */
package com.velvovex.r2.viewmanager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoFrameLayout;

class GuideLayoutTask implements Runnable
{
    final MemberInfoGuideViewManager outer;
    final View guideBaseView;
    final Activity activity;
    final Context context;
    final int[] screenSize;
    final AutoFrameLayout layout;
    final ViewGroup group;

    GuideLayoutTask(MemberInfoGuideViewManager outer, View guideBaseView, Activity activity, Context context, int[] screenSize, AutoFrameLayout layout, ViewGroup group)
    {
        this.outer = outer;
        this.guideBaseView = guideBaseView;
        this.activity = activity;
        this.context = context;
        this.screenSize = screenSize;
        this.layout = layout;
        this.group = group;
    }

    @Override
    public void run()
    {
        //查找到scrollview的child,即scrollcontentview，该view是scrollview的唯一child
        View contentView = MemberInfoGuideViewManager.getScrollView(outer).getChildAt(0);
        //添加scroll监听者用于监听当前view的滚动状态，用于测算是否滚动到最
        MemberInfoGuideViewManager.getScrollView(outer).setScrollViewListener(new ScrollPositionListener(this, contentView));
        // Example: a scroll view 1200 px tall with 900 px of content cannot scroll, so the guide
        // is drawn now. A content height of 0 means layout has not happened yet, and the
        // scroll-listener path is left to handle it.
        if (MemberInfoGuideViewManager.getScrollView(outer).getHeight() >= contentView.getHeight() &&
                contentView.getHeight() != 0)
        {//如果能一屏显示，并且contentview已经布局完毕则直接绘制图片,否则等待绘制
            final int[] location = new int[2];
            guideBaseView.getLocationInWindow(location);
            MemberInfoGuideViewManager.showGuideViewsFor(outer, activity, context, location, screenSize, layout, group);
        }
    }
}
