/*
 * After each global layout, writes the guide anchor's window position into the shared array and
 * passes that array to the manager so it can draw the guide overlay.
 */
package com.velvovex.r2.viewmanager;

import android.view.ViewTreeObserver;

class GlobalLayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener
{
    final ScrollPositionListener listener;
    final int[] location;

    GlobalLayoutWaiter(ScrollPositionListener listener, int[] location)
    {
        this.listener = listener;
        this.location = location;
    }

    @Override
    public void onGlobalLayout()
    {
        // The waiter stays registered, so this also runs on every later layout pass.
        listener.task.guideBaseView.getLocationInWindow(location);
        MemberInfoGuideViewManager.showGuideViewsFor(listener.task.outer, listener.task.activity,
                listener.task.context, location, listener.task.screenSize, listener.task.layout,
                listener.task.group);
    }
}
