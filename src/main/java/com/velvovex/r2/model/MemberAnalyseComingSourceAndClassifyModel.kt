/*
 * Sets the two buttons of the inherited tab bar to customer source and classification.
 */
package com.velvovex.r2.model

import com.velvovex.r2.activity.BaseActivity

/**
 * 会员分析中的客户来源与客户分类
 */
class MemberAnalyseComingSourceAndClassifyModel(activity: BaseActivity) :
    MemberCardAnalyseSecondTabBarModel(activity) {
    init {
        firstBtnContent.set("来源")
        secondBtnContent.set("分类")
    }
}
