/*
 * A guide view manager that adds nothing to CreateMemberGuideViewManager; both constructors pass
 * the highlight view or views straight to it.
 */
package com.velvovex.r2.viewmanager.impl;

import android.view.View;

import java.util.List;

public class CardInfoNewComerGuideViewManager extends CreateMemberGuideViewManager {

    public CardInfoNewComerGuideViewManager(View topHighLightView) {
        super(topHighLightView);
    }

    public CardInfoNewComerGuideViewManager(List<View> topHighLightViews) {
        super(topHighLightViews);
    }
}
