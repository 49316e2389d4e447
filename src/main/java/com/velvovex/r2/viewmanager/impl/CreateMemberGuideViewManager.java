/*
 * Adapts the newcomer-guide base class to the create-member screen. The tip sits at a fixed,
 * scaled left margin and is vertically centred on its target view. It uses tip type 4 and is keyed
 * by "create_member_guide_key".
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.view.TouchTipView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CreateMemberGuideViewManager extends NewComerGuideViewManager
{
    public CreateMemberGuideViewManager(View nestedView)
    {
        super(nestedView);
    }

    public CreateMemberGuideViewManager(List<View> viewList)
    {
        super(viewList);
    }

    @Override
    protected int getLeftOffset(View ensureView, int idx, int[] positions)
    {
        return AutoUtils.getPercentWidthSize(ensureView.getResources().getDimensionPixelSize(R.dimen.createmember_newcomerguide_ml));
    }

    @Override
    protected String getGuideKey()
    {
        return "create_member_guide_key";
    }

    @Override
    protected int getTopOffset(View ensureView, int idx, int[] locations)
    {
        // Centres the tip on the view's vertical midpoint. A view top of 400 px, height 100 and
        // scaled tip size 60 give 400 + 50 - 30 = 420.
        return locations[1] + ensureView.getHeight() / 2 - AutoUtils.getPercentHeightSize(ensureView.getResources().getDimensionPixelSize(R.dimen.newcomertip_size)) / 2;
    }

    @Override
    protected void configureTip(TouchTipView tip)
    {
        super.configureTip(tip);
        tip.setType(4);
    }
}
