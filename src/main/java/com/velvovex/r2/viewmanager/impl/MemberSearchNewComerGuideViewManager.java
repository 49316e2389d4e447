/*
 * Places the member-search newcomer guide for the base NewComerGuideViewManager. The left offset
 * is a fixed scaled dimension, and the top offset follows the anchor's vertical position plus a
 * scaled margin.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import com.velvovex.r2.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 会员新手导航viewmanager
 */
public class MemberSearchNewComerGuideViewManager extends NewComerGuideViewManager
{
    public MemberSearchNewComerGuideViewManager(View view)
    {
        super(view);
    }


    @Override
    protected int getLeftOffset(View guideBaseView, int position, int[] anchorViewPoint)
    {
        // Ignores the anchor position, so the guide always gets the same scaled left margin.
        int leftOffset = guideBaseView.getResources().getDimensionPixelSize
                (R.dimen.memberguideview_ml);
        return AutoUtils.getPercentWidthSize(leftOffset);
    }

    @Override
    protected String getGuideKey()
    {
        // Differs from the all-members guide's key, so each guide has its own key.
        return "member_search_newcomer_guide_key";
    }

    public MemberSearchNewComerGuideViewManager(List<View> views)
    {
        super(views);
    }

    @Override
    protected int getTopOffset(View guideBaseView, int position, int[] anchorViewPoint)
    {
        int topOffset = guideBaseView.getResources().getDimensionPixelSize
                (R.dimen.memberguideview_mt);
        // Index 1 of the anchor point is its vertical coordinate. For example, an anchor at y =
        // 300 with a scaled margin of 40 gives a top offset of 340.
        int topAnchor = anchorViewPoint[1];
        return topAnchor + AutoUtils.getPercentWidthSize(topOffset);
    }
}
