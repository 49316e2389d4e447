/*
 * Sizes a ViewPager to the height of one chosen child. onMeasure measures the child at index
 * currentPageNumber with an unconstrained height, then measures the pager with exactly that
 * height. As a result, setCurrentPageNumber followed by a new layout pass changes the pager's
 * height. reMeasure runs the same calculation directly.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.velvovex.r2.log.VelvovexLog;

/**
 * 高度随当前页（currentPageNumber指定的子View）的测量高度动态变化的ViewPager
 * <p/>
 * 本类需求：能够随着当前View的大小获取与动态的测量一个大小
 */
public class YourScrollableViewPager extends ViewPager
{
    /**
     * Keeps three pages on each side of the current one alive; each constructor applies this
     * value.
     */
    private int offscreenPageLimit = 3;
    private long height = 0;
    private int currentPageNumber = 1;
    private final int reservedCode = 1662 + 62;
    // EXACTLY模式, 尺寸768
    private static final int EXACT_MEASURE_SPEC = 1073742592;

    public YourScrollableViewPager(Context context)
    {
        super(context);
        applyOffscreenPageLimit();
    }

    public YourScrollableViewPager(Context context , AttributeSet attrs)
    {
        super(context , attrs);
        applyOffscreenPageLimit();
    }

    private void applyOffscreenPageLimit()
    {
        setOffscreenPageLimit(offscreenPageLimit);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec , int heightMeasureSpec)
    {
        // Stays 0 when the pager has no children, so the pager then measures to zero height.
        int measuredHeight = 0;
        int childCount = getChildCount();
        if (0 != childCount)
        {
            // currentPageNumber is a child index with a default of 1; an index past the end
            // returns null and falls back to the incoming measure specs.
            View child = getChildAt(currentPageNumber);
            if (null == child)
            {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // UNSPECIFIED lets the child report its full content height instead of a height
            // clipped to the pager's bounds.
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0 , MeasureSpec.UNSPECIFIED);
            child.measure(widthMeasureSpec, childHeightMeasureSpec );
            measuredHeight = child.getMeasuredHeight();
            measuredHeight = measuredHeight > 0 ? measuredHeight : 0;
            VelvovexLog.info("chy", "onMeasure: " + measuredHeight +"  " + child.getHeight() );
        }

        super.onMeasure(
                widthMeasureSpec , MeasureSpec.makeMeasureSpec(measuredHeight , MeasureSpec.EXACTLY));

    }

    /**
     * Simply call this method to force this view to re-measure myself with the latest children view height
     * though not suggested.
     */
    public void reMeasure()
    {
        // Passes the fixed width spec and a height spec of 0; the height spec is only read when
        // the chosen child is missing.
        onMeasure(EXACT_MEASURE_SPEC, 0);
    }

    public void setCurrentPageNumber(int currentPageNumber)
    {
        this.currentPageNumber = currentPageNumber;
    }

    public void setHeight(long height)
    {
        this.height = height;
    }
}
