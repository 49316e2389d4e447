/*
 * Scroller whose scrolls all run for scrollDuration milliseconds, 1500 unless setScrollDuration
 * changes it, whatever duration the caller asks for.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SpeedScroller extends Scroller {
    private int scrollDuration = 1500;

    public int getScrollDuration() {
        return scrollDuration;
    }

    /**
     * A new value affects only scrolls started after this call.
     */
    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public SpeedScroller(Context context) {
        super(context);
    }

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // 忽视传过来的时间量，使用自己的设置滚动时间。
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /**
     * The four-argument form also gets the fixed duration rather than the platform default.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

}
