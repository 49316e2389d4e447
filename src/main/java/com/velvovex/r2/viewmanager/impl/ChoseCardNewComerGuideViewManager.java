/*
 * Tailors the newcomer guide for the card selection screen: its own stored show-flag key, a fixed
 * left margin, a top offset just below the target, and tip type 4.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.view.TouchTipView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChoseCardNewComerGuideViewManager extends NewComerGuideViewManager {
    private static final String TAG = "ChoseCardNewComerGuideV";
    private final String showFlagKey = "card_newcomer_show_flag_key";

    public ChoseCardNewComerGuideViewManager(List<View> targetViewList) {
        super(targetViewList);
    }

    public ChoseCardNewComerGuideViewManager(View targetView) {
        super(targetView);
    }

    /**
     * Ignores position and location and always returns the scaled chosecard margin dimen.
     */
    @Override
    protected int getLeftOffset(View guideTargetView, int position, int[] location) {
        return AutoUtils.getPercentWidthSize(guideTargetView.getResources().getDimensionPixelSize(R.dimen.chosecard_newcomerguideview_ml));
    }

    @Override
    protected String getGuideKey() {
        return showFlagKey;
    }

    @Override
    protected int getTopOffset(View guideTargetView, int position, int[] location) {
        // Adds the scaled dimen ten to location[1]; for example, 400 plus a scaled value of 12
        // gives 412.
        return location[1] + AutoUtils.getPercentHeightSize(guideTargetView.getResources().getDimensionPixelSize(R.dimen.ten));
    }

    @Override
    protected void configureTip(TouchTipView touchTipView) {
        super.configureTip(touchTipView);
        touchTipView.setType(4);
    }
}
