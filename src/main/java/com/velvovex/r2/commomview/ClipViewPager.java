/*
 * ViewPager that turns a finger lift to the left or right of the centred page area into a move to
 * the previous or next page. It then still passes the event to the normal ViewPager handling.
 * setSpeedScroller replaces ViewPager's private scroller through reflection so page changes use a
 * chosen duration.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.AndroidUtil;

import java.lang.reflect.Field;

public class ClipViewPager extends ViewPager
{
    private static final String logTag = "ClipViewPager";

    public ClipViewPager(Context context)
    {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 通过触摸屏幕的位置判断向前或者向后翻页
     * 点在当前页左边返回 -1，右边返回 1，否则返回 0
     */
    private int getPageOffsetDirection(MotionEvent ev)
    {
        View contentView = getChildAt(0);
        int[] screens = AndroidUtil.getScreenSize(getContext());
        // The width of child 0, scaled, stands for every page, and the page is taken as centred on
        // the screen.
        int imageContentWidth = (int) (contentView.getWidth() * contentView.getScaleX());

        // With a 1080 px screen and an 800 px child at scale 0.9, the page spans 180 to 900, so a
        // lift at raw x 100 returns -1.
        int leftLineX = (screens[0] - imageContentWidth) / 2;
        int rightLineX = imageContentWidth + leftLineX;
        if (ev.getRawX() < leftLineX)
        {
            return -1;
        }
        else if (ev.getRawX() > rightLineX)
        {
            return 1;
        }
        return 0;
    }

    /**
     * 获取点中的子view
     */
    private View findTouchedChild(MotionEvent ev)
    {
        int childCount = getChildCount();
        int location[] = new int[2];

        for (int i = 0; i < childCount; ++i)
        {
            View tempView = getChildAt(i);

            tempView.getLocationOnScreen(location);

            int minX = location[0];
            int minY = getTop();
            int maxX = (int) (location[0] + tempView.getWidth() * tempView.getScaleX());
            int maxY = (int) (location[1] + tempView.getHeight() * tempView.getScaleY());
            float x = ev.getX();
            float y = ev.getY();
            if (x > minX && x < maxX && y > minY && y < maxY)
            {
                return tempView;
            }
        }

        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Without an adapter or pages there is no page to clamp to, so events go straight to
        // ViewPager.
        if (getAdapter() == null)
        {
            return super.dispatchTouchEvent(ev);
        }
        if (getAdapter().getCount() == 0)
        {
            return super.dispatchTouchEvent(ev);
        }
        //当抬起手指的时候，判断是滑动到下一页还是滑动到上一页
        if (ev.getAction() == MotionEvent.ACTION_UP)
        {
            // Decided only by where the finger lifts, so the lift that ends a drag is tested too.
            int direction = getPageOffsetDirection(ev);
            if (direction != 0)
            {
                int startPage = getCurrentItem();
                // Clamped at both ends: from page 0 a left tap stays on 0, and from the last page
                // a right tap stays on count - 1.
                int scrollPage = Math.max(0, startPage + direction);
                int finalPage = Math.min(getAdapter().getCount() - 1, scrollPage);
                setCurrentItem(finalPage);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setSpeedScroller(int duration)
    {
        try
        {
            // Reflection on ViewPager's private mScroller field; any failure is logged and the
            // default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            SpeedScroller scroller = new SpeedScroller(getContext(), new AccelerateInterpolator());
            mScroller.set(this, scroller);
            // The duration is set on the installed scroller and applies to later page changes.
            scroller.setScrollDuration(duration);
        }
        catch (Exception e)
        {
            VelvovexLog.error(logTag, "setSpeedScroller: ", e);
        }
    }


}
