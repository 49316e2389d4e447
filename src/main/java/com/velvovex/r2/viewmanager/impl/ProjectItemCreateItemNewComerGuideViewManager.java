/*
 * Centres a type-4 newcomer tip on each target view of the project-creation screen. Both offsets
 * start from the view's on-screen location, add half the view's size and subtract half the scaled
 * tip size.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.view.TouchTipView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 项目创建界面创建项目包新手引导
 */
public class ProjectItemCreateItemNewComerGuideViewManager extends NewComerGuideViewManager {


    public ProjectItemCreateItemNewComerGuideViewManager(View rootView) {
        super(rootView);
    }

    public ProjectItemCreateItemNewComerGuideViewManager(List<View> rootViewList) {
        super(rootViewList);
    }


    @Override
    protected String getGuideKey() {
        return "project_item_createitem_newcomer_guide_key";
    }

    @Override
    protected int getTopOffset(View view, int guideIndex, int[] location) {
        // Centers the tip vertically on the target view. Half the scaled tip size is subtracted:
        // with location[1]=100, height 40 and tip 20, the result is
        // 100+20-10=110.
        return location[1]
                + view.getHeight() / 2 - AutoUtils.getPercentWidthSize(view.getResources().getDimensionPixelSize(R.dimen.newcomertip_size))/2;
    }

    @Override
    protected int getLeftOffset(View view, int guideIndex, int[] location) {
        // With location[0]=50, width 80 and a scaled tip of 20, the result is 50+40-10=80. The tip
        // size is scaled by width on both axes.
        return location[0] + view.getWidth() / 2 - AutoUtils.getPercentWidthSize(view.getResources()
                .getDimensionPixelSize(R.dimen.newcomertip_size))/2;
    }

    @Override
    protected void configureTip(TouchTipView tip) {
        super.configureTip(tip);
        tip.setType(4);
    }
}
