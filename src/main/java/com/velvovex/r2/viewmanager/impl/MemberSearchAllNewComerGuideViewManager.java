/*
 * Sets where the newcomer guide on the "all members" search screen is placed, and the key it is
 * stored under, for the base NewComerGuideViewManager. Both offsets are fixed dimension values
 * scaled by AutoUtils's width ratio and do not depend on the anchor view's position.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import com.velvovex.r2.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * "所有会员"的新手导航
 */

public class MemberSearchAllNewComerGuideViewManager extends NewComerGuideViewManager
{
    public MemberSearchAllNewComerGuideViewManager(View guideView)
    {
        super(guideView);
    }

    public MemberSearchAllNewComerGuideViewManager(List<View> guideViews)
    {
        super(guideViews);
    }

    @Override
    protected int getLeftOffset(View guideView, int position, int[] anchorViewArr)
    {
        // Scales the pixel dimension with getPercentWidthSize.
        int leftOffset = guideView.getResources().getDimensionPixelSize(R.dimen.member_searchall_newcomer_guide_ml);
        return AutoUtils.getPercentWidthSize(leftOffset);
    }

    @Override protected String getGuideKey()
    {
        return "member_search_all_newComer_guide_key";
    }

    @Override
    protected int getTopOffset(View guideView, int position, int[] anchorViewArr)
    {
        // The vertical offset is scaled by the width ratio too, and anchorViewArr is ignored, so
        // the guide's top does not move with the anchor.
        int topOffset = guideView.getResources().getDimensionPixelSize(R.dimen.member_searchall_newcomer_guide_mt);
        return AutoUtils.getPercentWidthSize(topOffset);
    }
}
