/*
 * Customizes the base newcomer guide so the tip is centered on each anchor view, with a fixed
 * guide key and a tip type of 4.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.view.TouchTipView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class StampEnsureNewComerGuideViewManager extends NewComerGuideViewManager
{
    public StampEnsureNewComerGuideViewManager(View anchorView)
    {
        super(anchorView);
    }

    public StampEnsureNewComerGuideViewManager(List<View> anchorViews)
    {
        super(anchorViews);
    }

    @Override
    protected int getLeftOffset(View anchorView, int anchorIndex, int[] location)
    {
        // Centers the tip horizontally as anchor x plus half the anchor width minus half the
        // scaled tip size; for example, x 100, width 200 and tip 40 give 100 + 100 - 20 = 180.
        return location[0] + anchorView.getWidth() / 2 - AutoUtils.getPercentWidthSize(anchorView.getResources()
                .getDimensionPixelSize(R.dimen.newcomertip_size)) / 2;
    }

    @Override
    protected String getGuideKey()
    {
        return "stamp_ensure_newcomer_guide_key";
    }

    @Override
    protected int getTopOffset(View anchorView, int anchorIndex, int[] location)
    {
        // Applies the same centering vertically, using the anchor's y and height.
        return location[1] + anchorView.getHeight() / 2 - AutoUtils.getPercentWidthSize(anchorView.getResources()
                .getDimensionPixelSize(R.dimen.newcomertip_size)) / 2;
    }

    @Override
    protected void configureTip(TouchTipView tipView)
    {
        super.configureTip(tipView);
        tipView.setType(4);
    }
}
