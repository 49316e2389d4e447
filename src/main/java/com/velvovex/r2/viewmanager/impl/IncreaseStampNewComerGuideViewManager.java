/*
 * Adapts the generic newcomer guide to the stamp increase screen. The tip is placed at the
 * target's top coordinate plus a scaled dimension, with no horizontal offset, and uses tip type 4.
 * The overlay layout is moved left by a negative scaled margin. The guide key string and both
 * constructors pass straight through to NewComerGuideViewManager.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;
import android.widget.FrameLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.view.InterceptTouchFramLayout;
import com.velvovex.r2.view.TouchTipView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class IncreaseStampNewComerGuideViewManager extends NewComerGuideViewManager
{
    public IncreaseStampNewComerGuideViewManager(View previewView)
    {
        super(previewView);
    }

    @Override
    protected int getLeftOffset(View v , int index , int[] location)
    {
        return 0;
    }

    @Override
    protected String getGuideKey()
    {
        return "increase_stamp_newcomer_guide_key";
    }

    @Override
    protected int getTopOffset(View v , int index , int[] location)
    {
        // location[1] is the vertical coordinate supplied by the base class. The dimension is
        // scaled by AutoUtils to the screen height before it is added.
        return location[1] + AutoUtils.getPercentHeightSize(v.getResources().getDimensionPixelSize(R.dimen
                .stampincrease_newcomerguide_mt));
    }

    @Override
    protected void configureTip(TouchTipView tipView)
    {
        super.configureTip(tipView);
        tipView.setType(4);
    }

    @Override
    protected void configureLayout(InterceptTouchFramLayout layout)
    {
        super.configureLayout(layout);
        FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams)layout.getLayoutParams();
        // The margin is negated so the layout reaches left of its parent by the scaled width
        // dimension. The changed params are set back so the layout takes them.
        int l = -AutoUtils.getPercentWidthSize(layout.getResources().getDimensionPixelSize
                (R.dimen.stampincrease_newcomerguide_ml));
        fl.leftMargin = l;
        layout.setLayoutParams(fl);
    }

    public IncreaseStampNewComerGuideViewManager(List<View> previewViews)
    {
        super(previewViews);
    }
}
