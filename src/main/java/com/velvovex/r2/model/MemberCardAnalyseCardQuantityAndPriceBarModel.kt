package com.velvovex.r2.model

import com.velvovex.r2.activity.BaseActivity

/**
 * 卡项统计的切换条：金额（各卡的余额与剩余价值）和数量（各卡的张数）。
 */
class MemberCardAnalyseCardQuantityAndPriceBarModel(activity: BaseActivity) :
    MemberCardAnalyseSecondTabBarModel(activity) {
    /**
     * MemberCardAnalyseSecondTabBarModel keeps the selection. This subclass only sets the two
     * labels.
     */
    init {
        // The first button shows the amount charts, the second the card counts (see MemberCardAnalyseModel).
        firstBtnContent.set("金额")
        secondBtnContent.set("数量")
    }
}
