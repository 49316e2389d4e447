/*
 * Backs the member analysis preview page. It builds a MemberCardAnalyseBaseModel whose second tab
 * bar is the source-and-classify model, and init wires that model's listeners. Selecting either
 * tab toggles showRoundStatistics and logs an event carrying that tab's button text. A time-range
 * change starts two fetches, and their results land in memberAnalyseRoundStatisticsModel and
 * memberAnalyseCircleStatisticsModel for the layout to observe.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.service.MemberAnalyseServiceImpl
import com.velvovex.r2.kextention.subscribeOnNext

class MemberPreviewModel(private val activity: BaseActivity) : BaseModel() {
    companion object {
        const val layoutId = R.layout.member_analyse_preview_page
    }

    val showThis = ObservableBoolean()
    /**
     * Declared above the lazy property so that it is already assigned when the lazy block reads
     * it.
     */
    private val memberAnalyseComingSourceAndClassifyModel = MemberAnalyseComingSourceAndClassifyModel(activity)
    /**
     * Although lazy, this is created during construction, because init reads it to attach the
     * listeners.
     */
    val memberCardAnalyseBaseModel by lazy {
        val memberCardAnalyseBaseModel = MemberCardAnalyseBaseModel(activity)
        memberCardAnalyseBaseModel.memberCardAnalyseSecondTabBarModel.set(memberAnalyseComingSourceAndClassifyModel)
        memberCardAnalyseBaseModel
    }
    val memberAnalyseRoundStatisticsModel = ObservableField<MemberAnalyseRoundStatisticsModel>()
    val memberAnalyseCircleStatisticsModel = ObservableField<MemberAnalyseCircleStatisticsModel>()
    val showRoundStatistics = ObservableBoolean()

    init {
        memberCardAnalyseBaseModel.setFirstTabBarSelectListener {
            showRoundStatistics.set(true)
            // The !! throws if the button text is still null when a tab is selected.
            secondTabBarChangeEvent(memberAnalyseComingSourceAndClassifyModel.firstBtnContent.get()!!)
        }
        memberCardAnalyseBaseModel.setSecondTabBarSelectListener {
            showRoundStatistics.set(false)
            secondTabBarChangeEvent(memberAnalyseComingSourceAndClassifyModel.secondBtnContent.get()!!)
        }
        memberCardAnalyseBaseModel.setTimeChangeListener { start, end ->
            memberSource(start, end)
            memberOwnCard(start, end)
        }
    }

    private fun memberOwnCard(start: String = "", end: String = "") {
        MemberAnalyseServiceImpl.fetchMemberOwnCard(activity, activity.applicationContext, activity, start, end)
                .subscribeOnNext {
                    memberAnalyseCircleStatisticsModel.set(MemberAnalyseCircleStatisticsModel
                            .createMemberOwnCardModel(activity, it.memberOwnCardList))
                }
    }

    private fun memberSource(start: String = "", end: String = "") {
        MemberAnalyseServiceImpl.fetchMemberSource(activity, activity.applicationContext, activity, start, end)
                .subscribeOnNext {
                    memberAnalyseRoundStatisticsModel.set(MemberAnalyseRoundStatisticsModel
                            .createMemberSourceModel(activity, it.memberSourceList))
                }

    }

    /**
     * Logs the click event with the selected tab's button text under the identity key.
     */
    private fun secondTabBarChangeEvent(buttonContent: String) {
        EventStatisticsUtil.onEvent(activity.applicationContext,
                "click_Btn_NembersDataMembersAnalysisPage_Change",
                EventKeyValueBean("identity", buttonContent))
    }
}
