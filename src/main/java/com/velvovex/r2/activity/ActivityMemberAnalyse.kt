/*
 * Builds the customer analysis screen: a summary model on top, and two pages below for card
 * statistics and customer statistics, chosen by a tab bar. onCreate creates the tab-bar model over
 * the binding's tab layout and both page models. The showPage lambda then makes one page visible
 * according to the selected tab position.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityMemberAnalyseBinding
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.model.MemberAnalyseModel
import com.velvovex.r2.model.MemberCardAnalyseModel
import com.velvovex.r2.model.MemberCardAnalyseSegmentBarModel
import com.velvovex.r2.model.MemberPreviewModel
import com.velvovex.r2.translucentStatusBar

/**
 * 顾客数据分析：上方四项总览（累计充值、剩余未消费、累计会员、最近30天新增），下方两页——
 * 卡项统计与顾客统计，由切换条选择。
 */
class ActivityMemberAnalyse : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ActivityMemberAnalyse::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMemberAnalyseBinding>(this, R.layout.activity_member_analyse)
        setTitleText("顾客数据分析")
        translucentStatusBar()
        val segmentBarModel = MemberCardAnalyseSegmentBarModel(this, binding.segmentBarBinding.tabLayout)
        val cardAnalyseModel = MemberCardAnalyseModel(this)
        val previewModel = MemberPreviewModel(this)
        // Any position other than CARDANALYSE shows the customer page, so the two showThis flags
        // are always opposite.
        val showPage = {
            val cardPage = segmentBarModel.selectedTabPosition.get() == MemberCardAnalyseSegmentBarModel.CARDANALYSE
            cardAnalyseModel.showThis.set(cardPage)
            previewModel.showThis.set(!cardPage)
        }
        segmentBarModel.selectedTabPosition.onPropertyChange { _, _ -> showPage() }
        // Applies the current tab once here, so one page is visible before the user touches the
        // tab bar.
        showPage()
        binding.memberAnalyseModel = MemberAnalyseModel(this)
        binding.segmentBarModel = segmentBarModel
        binding.cardAnalyseModel = cardAnalyseModel
        binding.previewModel = previewModel
    }
}
