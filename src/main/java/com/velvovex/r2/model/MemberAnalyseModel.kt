/*
 * Drives the member analysis preview screen. Construction starts a request to
 * MemberAnalyseServiceImpl.getMemberOverview. When the overview bean arrives, it is turned into
 * four preview item models that are stored in childModels and pushed into the adapter. Money
 * amounts are formatted with formatLargeCount and flagged as RMB. Member counts go through
 * formatWanAmount and are not flagged as RMB. The Subscription returned by the request is not
 * kept.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.BaseModelAdapter
import com.velvovex.r2.control.MemberAnalyseControl
import com.velvovex.r2.httprequest.bean.MemberOverviewBean
import com.velvovex.r2.httprequest.service.MemberAnalyseServiceImpl
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.toAutoWidth
import rx.Subscription

/**
 * 会员分析预览界面的控制类
 */

class MemberAnalyseModel(private val activity: BaseActivity):BaseModel() {
    /**
     * Vertical gap between preview cells, scaled by toAutoWidth.
     */
    val spaceSize: Int = activity.resources.getDimensionPixelSize(R.dimen.member_analyse_space)
            .toAutoWidth()

    //子模型列表
    val childModels = ObservableField<List<BaseModel>>()

    /**
     * An anonymous subclass whose model list is replaced each time an overview response arrives.
     */
    val adapter = object : BaseModelAdapter(activity, activity.applicationContext) {}

    val mostColomn: Int = 2

    //会员总览
    private fun memberOverview(): Subscription {
        return MemberAnalyseServiceImpl.getMemberOverview(activity, activity.applicationContext, activity)
                .subscribeOnNext {
                    // The list is stored first so that the adapter receives the same instance that
                    // childModels holds; notifyDataSetChanged comes after setModels so the redraw
                    // reads the new items.
                    childModels.set(generateChildModels(it))
                    adapter.setModels(childModels.get())
                    adapter.notifyDataSetChanged()
                }
    }

    /**
     * The property initializers above this block run before it does, so adapter and childModels
     * already exist by the time the response callback uses them.
     */
    init {
        memberOverview()
    }


    /**
     * 根据会员总览数据来构建4个预览列表项
     */
    private fun generateChildModels(memberOverviewBean: MemberOverviewBean): List<BaseModel> {
        // The list order is the display order: recharge total, unconsumed balance, total members,
        // then new members in the last 30 days.
        return listOf(generateRechargeSum(memberOverviewBean),
                generateNotConsumeSumModel(memberOverviewBean),
                generateAllMemberNumModel(memberOverviewBean),
                generateMonthMemberIncreaseNumModel(memberOverviewBean))
    }

    private fun generateMonthMemberIncreaseNumModel(memberOverviewBean: MemberOverviewBean): MemberAnalysePreviewItemModel {
        with(MemberAnalysePreviewItemModel(activity)) {
            label.set("最近30天新增")
            content.set(MemberAnalyseControl.formatWanAmount(memberOverviewBean.monthMemberIncreaseNum.toLong()))
            isRmb.set(false)
            return this
        }
    }

    private fun generateAllMemberNumModel(memberOverviewBean: MemberOverviewBean): MemberAnalysePreviewItemModel {
        with(MemberAnalysePreviewItemModel(activity)) {
            label.set("累计会员")
            content.set(MemberAnalyseControl.formatWanAmount(memberOverviewBean.allMemberNum.toLong()))
            isRmb.set(false)
            return this
        }
    }

    private fun generateNotConsumeSumModel(memberOverviewBean: MemberOverviewBean): MemberAnalysePreviewItemModel {
        with(MemberAnalysePreviewItemModel(activity)) {
            label.set("剩余未消费金额")
            content.set(MemberAnalyseControl.formatLargeCount(memberOverviewBean.notConsumeSum))
            isRmb.set(true)
            // Only this cell replaces the default black content color with color_money.
            contentColor.set(ContextCompat.getColor(activity.applicationContext,
                    R.color.color_money))
            return this
        }
    }

    private fun generateRechargeSum(memberOverviewBean: MemberOverviewBean):
            MemberAnalysePreviewItemModel{
        with(MemberAnalysePreviewItemModel(activity)){
            label.set("累计充值金额")
            content.set(MemberAnalyseControl.formatLargeCount(memberOverviewBean.rechargeSum))
            isRmb.set(true)
            return this
        }
    }

    companion object {
        const val layoutId = R.layout.member_analyse_preview
    }
}
