/*
 * Watches scrolling of the member-info scroll view. Once the bottom is reached, it reads the
 * anchor view's window position and shows the guide overlay, or hands off to a GlobalLayoutWaiter
 * if the anchor has no position yet.
 */
package com.velvovex.r2.viewmanager;

import android.view.View;

import com.velvovex.r2.commomview.TriggerdScrollView;

class ScrollPositionListener implements TriggerdScrollView.ScrollViewListener
{
    final GuideLayoutTask task;
    final View contentView;

    ScrollPositionListener(GuideLayoutTask task, View contentView)
    {
        this.task = task;
        this.contentView = contentView;
    }

    @Override
    public void onScrollChange(TriggerdScrollView scrollView, int x, int y, int oldx, int oldy)
    {
        int scrollY = scrollView.getScrollY();
        int height = scrollView.getHeight();
        int totalHeight = contentView.getMeasuredHeight();
        // The bottom test uses the live scroll offset: content 1500 tall, view 1000 tall and
        // scrollY 500 give 1500 <= 1500, which counts as the bottom.
        if (totalHeight <= scrollY + height)
        {//到底部了
            final int[] location = new int[2];
            task.guideBaseView.getLocationInWindow(location);
            // A y of 0 is taken to mean the anchor has not been laid out yet.
            if (location[1] == 0)
            {//0表示还没布局完成，使用Listener进行布局
                task.guideBaseView.getViewTreeObserver().addOnGlobalLayoutListener(new
                        GlobalLayoutWaiter(ScrollPositionListener.this, location));
            } else
            {
                MemberInfoGuideViewManager.showGuideViewsFor(task.outer, task.activity, task.context,
                        location, task.screenSize, task.layout, task.group);
            }
        }
    }
}
