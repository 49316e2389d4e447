/*
 * Places the pay-bill newcomer-guide tip at a fixed, screen-scaled left margin, vertically centred
 * on each tipped view, and marks it with its own guide key and tip type 4.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.view.TouchTipView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PaybillNewComerGuideViewManager extends NewComerGuideViewManager
{

    @Override
    protected int getLeftOffset(View tipedView, int index, int[] location)
    {
        return AutoUtils.getPercentWidthSize(tipedView.getResources().getDimensionPixelSize(R.dimen.newcomerguide_ml));
    }

    @Override
    protected String getGuideKey()
    {
        return "paybill_newcomer_guide_key";
    }

    @Override
    protected int getTopOffset(View tipedView, int index, int[] location)
    {
        // Centres the tip on the view. For example, a view top of 300, a height of 100 and a
        // scaled tip size of 60 give 300 + 50 - 30 = 320.
        final int dy = location[1] + tipedView.getHeight() / 2 -
                AutoUtils.getPercentWidthSize(tipedView.getResources().getDimensionPixelSize(R.dimen.newcomertip_size)) / 2;
        return dy;
    }

    @Override
    protected void configureTip(TouchTipView tipView)
    {
        super.configureTip(tipView);
        // Set after super.configureTip, so this type replaces any type set there.
        tipView.setType(4);
    }

    public PaybillNewComerGuideViewManager(View tipedView)
    {
        super(tipedView);
    }

    public PaybillNewComerGuideViewManager(List<View> tipedView)
    {
        super(tipedView);
    }

}
