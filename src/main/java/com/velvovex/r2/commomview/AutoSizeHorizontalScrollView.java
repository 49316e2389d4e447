/*
 * Adds AutoLayout scaling to a plain HorizontalScrollView without changing its scrolling.
 * generateLayoutParams gives each XML child FrameLayout params that also hold its AutoLayoutInfo,
 * and onMeasure has AutoLayoutHelper apply that info to the children before the scroll view
 * measures them.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

/**
 * HorizontalScrollView that applies AutoLayout scaling to its child, so the sizes the child
 * declares are adjusted by AutoLayoutHelper before measuring.
 */
public class AutoSizeHorizontalScrollView extends HorizontalScrollView
{
    /**
     * Built around this view, so adjustChildren works on its children.
     */
    private final AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper(this);

    public AutoSizeHorizontalScrollView(Context context)
    {
        super(context);
    }

    public AutoSizeHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AutoSizeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Skipped in edit mode; outside it, scaling has to run before super.onMeasure so that the
        // measured width, and with it the scroll range, comes from the adjusted sizes.
        if (!isInEditMode())
        {
            autoLayoutHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        // Replaces the default params for XML children, so they keep the AutoLayout attributes
        // they declared.
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * The same kind of FrameLayout params a HorizontalScrollView normally uses, plus the scaling
     * info.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams
    {
        private AutoLayoutInfo autoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs)
        {
            super(c, attrs);
            // Read once from the child's attributes; getAutoLayoutInfo hands the same object back
            // on each measure pass.
            autoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return autoLayoutInfo;
        }
    }
}
