/*
 * Each measure pass first has AutoLayoutHelper rescale the children from the AutoLayoutInfo their
 * layout params carry, then lets MaterialRefreshLayout measure as usual. The two overrides work as
 * a pair: generateLayoutParams reads the scaling attributes when children are inflated, and
 * onMeasure applies them before every measure.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;

import com.cjj.MaterialRefreshLayout;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

/**
 * MaterialRefreshLayout that applies AutoLayout scaling to its children, so the sizes its
 * children declare are adjusted by AutoLayoutHelper before measuring.
 */
public class AutoMaterialRefreshLayout extends MaterialRefreshLayout
{
    /**
     * Built around this layout, so adjustChildren works on this layout's children.
     */
    private final AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper(this);

    public AutoMaterialRefreshLayout(Context context)
    {
        super(context);
    }

    public AutoMaterialRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AutoMaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Skipped in edit mode; otherwise scaling must come before super.onMeasure, or children
        // would be measured at their unscaled sizes.
        if (!isInEditMode())
        {
            autoLayoutHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        // Called for each child inflated from XML, so that child keeps the AutoLayout attributes
        // it declared.
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MaterialRefreshLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams
    {
        /**
         * Parsed once in the constructor and returned unchanged by getAutoLayoutInfo.
         */
        private AutoLayoutInfo autoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs)
        {
            super(c, attrs);
            // The parent params are read first, then the AutoLayout attributes from the same
            // attribute set.
            autoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return autoLayoutInfo;
        }
    }
}
