/*
 * Places a type-4 newcomer tip for the choose-item screen at a fixed offset. Both offsets come
 * from dimension resources scaled by AutoUtils and ignore the target view's position, so every
 * guide index lands in the same spot. The guide key keeps this guide's state apart from other
 * guides.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.view.TouchTipView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ProjectItemChoseItemNewComerGuideViewManager extends NewComerGuideViewManager {
    public ProjectItemChoseItemNewComerGuideViewManager(View rootView) {
        super(rootView);
    }

    public ProjectItemChoseItemNewComerGuideViewManager(List<View> rootViewList) {
        super(rootViewList);
    }

    @Override
    protected int getLeftOffset(View view, int guideIndex, int[] location) {
        // The left offset is scaled by screen width, while the top offset below is scaled by
        // height.
        return AutoUtils.getPercentWidthSize(view.getResources().getDimensionPixelSize(R.dimen.chose_project_item_ml));
    }

    @Override
    protected String getGuideKey() {
        return "project_item_choseitem_newcomer_guide_key";
    }

    @Override
    protected int getTopOffset(View view, int guideIndex, int[] location) {
        return AutoUtils.getPercentHeightSize(view.getResources().getDimensionPixelSize(R.dimen.chose_project_item_mt));
    }

    @Override
    protected void configureTip(TouchTipView tip) {
        super.configureTip(tip);
        tip.setType(4);
    }
}
