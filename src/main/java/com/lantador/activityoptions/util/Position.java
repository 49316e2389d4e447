/*
 * Builds screen-space rectangles for a view, one covering its full laid-out size and one sized to
 * its visible part, both anchored at the view's on-screen top-left corner.
 */
package com.lantador.activityoptions.util;

import android.graphics.Rect;
import android.view.View;

public class Position {

    /**
     * 获取view在屏幕上的坐标
     */
    public static Rect getBoundsOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // For example, a view at (100, 200) with width 50 and height 30 gives left 100, top 200,
        // right 150, bottom 230.
        Rect bounds = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        return bounds;
    }

    /**
     * 获取view在屏幕上的可见矩形
     * rect有可能因为view被覆盖等原因无法全部展示
     */
    public static Rect getVisibleBoundsOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect viewRect = new Rect();
        boolean ret = view.getGlobalVisibleRect(viewRect);
        Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        // When no part is visible, the rect has zero width and height at the view's location.
        // Otherwise only the visible width and height are used, so the origin stays the view's own
        // top-left even if the clipping is at the top.
        if (ret) {
            rect.right = rect.left + viewRect.width();
            rect.bottom = rect.top + viewRect.height();
        } else {
            rect.right = location[0];
            rect.bottom = location[1];
        }
        return rect;
    }

}
