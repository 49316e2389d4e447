/*
 * Drives the member card analysis page by building a base model whose second tab bar is the
 * quantity and price bar model, and by wiring that base model's callbacks. Switching tabs toggles
 * showRoundStatistics and logs a click event carrying the chosen button's text. A time change
 * sends an amount request and a quantity request with the same range. Each response replaces two
 * observable statistics models, one for store cards and one for series cards, which the layout
 * reads.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.MemberCardAmonutBean
import com.velvovex.r2.httprequest.bean.MemberCardQuantityBean
import com.velvovex.r2.httprequest.service.MemberAnalyseServiceImpl
import com.velvovex.r2.kextention.subscribeOnNext

class MemberCardAnalyseModel(private val activity: BaseActivity) : BaseModel() {
    //是否展示这一页
    val showThis = ObservableBoolean()
    /**
     * Declared before the lazy base model so it is already set when init forces that model into
     * being; placed below init it would still be null when passed to the tab bar slot.
     */
    private val memberCardAnalyseCardQuantityAndPriceBarModel = MemberCardAnalyseCardQuantityAndPriceBarModel(activity)
    /**
     * First read in init below, so it is built during construction rather than on later access.
     */
    val memberCardAnalyseBaseModel by lazy {
        val memberCardAnalyseBaseModel = MemberCardAnalyseBaseModel(activity)
        memberCardAnalyseBaseModel.memberCardAnalyseSecondTabBarModel.set(memberCardAnalyseCardQuantityAndPriceBarModel)
        memberCardAnalyseBaseModel
    }
    val memberAnalyseStoreCardRoundStatisticsModel = ObservableField<MemberAnalyseRoundStatisticsModel>()
    val memberAnalyseSeriesCardRoundStatisticsModel = ObservableField<MemberAnalyseRoundStatisticsModel>()
    val memberAnalyseStoreCardCircleStatisticsModel = ObservableField<MemberAnalyseVerticalRoundStatisticsModel>()
    val memberAnalyseSeriesCardCircleStatisticsModel = ObservableField<MemberAnalyseVerticalRoundStatisticsModel>()
    //是否显示以圆圈为基础的各项统计
    val showRoundStatistics = ObservableBoolean()

    init {
        // The first tab hides the round statistics and the second shows them; both read their
        // button text with !!, which throws if that text was never set.
        memberCardAnalyseBaseModel.firstTabBarSelectListener = {
            showRoundStatistics.set(false)
            secondTabBarChangeEvent(memberCardAnalyseCardQuantityAndPriceBarModel.firstBtnContent.get()!!)
        }
        memberCardAnalyseBaseModel.secondTabBarSelectListener = {
            showRoundStatistics.set(true)
            secondTabBarChangeEvent(memberCardAnalyseCardQuantityAndPriceBarModel.secondBtnContent.get()!!)
        }
        // A single time change starts both requests with the same start and end.
        memberCardAnalyseBaseModel.timeChangeListener = { startTime, endTime ->
            memberCardAmonut(startTime, endTime)
            memberCardQuantity(startTime, endTime)
        }
    }

    private fun memberCardAmonut(startTime: String = "", endTime: String = "") {
        // On each emitted bean both circle models are replaced; the series one is built from both
        // the amount list and the quantity list.
        MemberAnalyseServiceImpl.getMemberCardAmount(activity, activity.applicationContext,
            activity, startTime, endTime).subscribeOnNext { memberCardAmonutBean: MemberCardAmonutBean ->
            memberAnalyseStoreCardCircleStatisticsModel.set(
                MemberAnalyseVerticalRoundStatisticsModel.createStoreCard(activity, memberCardAmonutBean.storedCardAmountList))
            memberAnalyseSeriesCardCircleStatisticsModel.set(
                MemberAnalyseVerticalRoundStatisticsModel.createSeriesCard(activity, memberCardAmonutBean.seriesCardAmountList,
                    memberCardAmonutBean.seriesCardQuantityList))
        }
    }

    private fun memberCardQuantity(startTime: String = "", endTime: String = "") {
        MemberAnalyseServiceImpl.getMemberCardQuantity(activity, activity.applicationContext,
            activity, startTime, endTime).subscribeOnNext { memberCardQuantityBean: MemberCardQuantityBean ->
            memberAnalyseStoreCardRoundStatisticsModel.set(
                MemberAnalyseRoundStatisticsModel.createStoreCardModel(activity, memberCardQuantityBean.storedCardList))
            memberAnalyseSeriesCardRoundStatisticsModel.set(
                MemberAnalyseRoundStatisticsModel.createSeriesCardModel(activity, memberCardQuantityBean.seriesCardList))
        }
    }

    private fun secondTabBarChangeEvent(buttonContent: String) {
        // Both tabs log under one event name, with the button text as the identity value telling
        // them apart.
        EventStatisticsUtil.onEvent(activity.applicationContext, "click_Btn_NembersDataCardsAnalysisPage_Change",
            EventKeyValueBean("identity", buttonContent))
    }

    companion object {
        @JvmField
        val layoutId = R.layout.member_cardanalyse_page
    }
}
