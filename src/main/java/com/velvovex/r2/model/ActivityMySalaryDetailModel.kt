/*
 * Builds the bindable state for a salary detail screen from one ClerkSalaryBean, with all fields
 * filled once in the init block. Amounts are turned into text through fenToMoneyText, and each
 * line item is a MySalaryMoneyItemModel made by mapToMoneyModel. The two commission title models
 * subscribe to their detail clicks and open ActivityMyComissionDetail with a config built from the
 * bean's performance period. After construction, only those click handlers act.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityMyComissionDetail
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.fenToMoneyText
import com.velvovex.r2.formatDateString
import com.velvovex.r2.httprequest.bean.ClerkSalaryBean
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.viewconfig.CommissionDetailConfig

class ActivityMySalaryDetailModel(val activity: BaseActivity, val clerkSalaryBean: ClerkSalaryBean) : BaseModel() {
    val baseSalary: ObservableField<String> = ObservableField()
    val timeSpan: ObservableField<String> = ObservableField()
    val baseSalaryTitle: MySalaryItemTitleModel = MySalaryItemTitleModel()
    val labourCommissionTitle: MySalaryItemTitleModel = MySalaryItemTitleModel()
    val sellCardCommissionTitle: MySalaryItemTitleModel = MySalaryItemTitleModel()
    val totalMoney: ItemBoldMoneyModel = ItemBoldMoneyModel()
    /**
     * Built on first access with its divider off, since it closes its section; the bean is read at
     * that point, not in init.
     */
    val labourComissionTotal: MySalaryMoneyItemModel by lazy {
        mapToMoneyModel(clerkSalaryBean.labourCommission, "合计", false)
    }
    val sellCardComissionTotal: MySalaryMoneyItemModel by lazy {
        mapToMoneyModel(clerkSalaryBean.rechargeCommission, "合计", false)
    }
    private val overtimeSalaryModel: MySalaryMoneyItemModel by lazy {
        mapToMoneyModel(clerkSalaryBean.overtimeSalary, "加班")
    }
    private val rewardSalaryModel: MySalaryMoneyItemModel by lazy {
        mapToMoneyModel(clerkSalaryBean.rewardSalary, "奖金")
    }
    private val otherSalaryModel: MySalaryMoneyItemModel by lazy {
        mapToMoneyModel(clerkSalaryBean.otherSalary, "其他")
    }
    /**
     * Deductions are stored as positive amounts in the bean, so only the displayed text gets the
     * minus sign prepended.
     */
    private val absenceSalaryModel: MySalaryMoneyItemModel by lazy {
        mapToMoneyModel(clerkSalaryBean.absenceSalary, "缺勤", moneyPrefix = "-")
    }
    private val punishSalaryModel: MySalaryMoneyItemModel by lazy {
        mapToMoneyModel(clerkSalaryBean.punishSalary, "罚款", moneyPrefix = "-")
    }
    private val otherDecreaseSalaryModel: MySalaryMoneyItemModel by lazy {
        mapToMoneyModel(clerkSalaryBean.otherDecreaseSalary, "其他",moneyPrefix = "-")
    }
    /**
     * Holds only the adjustment rows whose amount is above zero, in a fixed order: overtime,
     * reward, other, then absence, punish, other decrease. It is assigned once in init.
     */
    val bottomList: List<MySalaryMoneyItemModel>

    companion object {
        val layoudId = R.layout.activity_mysalarydetail
    }

    init {
        baseSalary.set(mapToMoney(clerkSalaryBean.baseSalary))
        val timespanstr = "天数：${clerkSalaryBean.salaryStart.formatDateString("yyyy/MM/dd")}-" +
                "${clerkSalaryBean.salaryEnd.formatDateString("yyyy/MM/dd")} 共${clerkSalaryBean.salaryDayNum}天"
        timeSpan.set(timespanstr)
        baseSalaryTitle.title.set("基本工资")
        baseSalaryTitle.showDetailBtn.set(false)
        labourCommissionTitle.title.set("劳动提成")
        labourCommissionTitle.showDetailBtn.set(true)
        // Each click opens a new detail screen; the subscription lives as long as this model.
        labourCommissionTitle.detailClick.observeClicks().subscribeOnNext {
            gotoComissionDetail(2)
        }
        sellCardCommissionTitle.title.set("售卡提成")
        sellCardCommissionTitle.showDetailBtn.set(true)
        sellCardCommissionTitle.detailClick.observeClicks().subscribeOnNext {
            gotoComissionDetail(1)
        }
        totalMoney.money.set(mapToMoney(clerkSalaryBean.totalSalary))
        totalMoney.label.set("总计")
        val newbottomList = mutableListOf<MySalaryMoneyItemModel>()
        // Touching a lazy row only when its amount is positive means rows for zero or negative
        // amounts are never built. For example, overtime 0 and reward 500 yields a list with only
        // the reward row.
        if (clerkSalaryBean.overtimeSalary > 0) newbottomList.add(overtimeSalaryModel)
        if (clerkSalaryBean.rewardSalary > 0) newbottomList.add(rewardSalaryModel)
        if (clerkSalaryBean.otherSalary > 0) newbottomList.add(otherSalaryModel)
        if (clerkSalaryBean.absenceSalary > 0) newbottomList.add(absenceSalaryModel)
        if (clerkSalaryBean.punishSalary > 0) newbottomList.add(punishSalaryModel)
        if (clerkSalaryBean.otherDecreaseSalary > 0) newbottomList.add(otherDecreaseSalaryModel)
        // The last row drops its divider, while earlier rows keep the default true. An empty list
        // leaves nothing to change.
        newbottomList.lastOrNull()?.showLine?.set(false)
        bottomList = newbottomList
    }

    // commissionType 2 is labour commission, anything else is sell-card commission
    private fun gotoComissionDetail(commissionType: Int) {
        // Only the performance period, type and title are set here; any other config fields keep
        // their defaults.
        var config = CommissionDetailConfig()
        config.performanceStart = clerkSalaryBean.performanceStart
        config.performanceEnd = clerkSalaryBean.performanceEnd
        config.commissionType = commissionType
        config.title = if (commissionType == 2) {
            "劳动提成明细"
        } else {
            "售卡提成明细"
        }
        ActivityMyComissionDetail.start(activity, config, -1)
    }

    private fun mapToMoney(moneyArg: Long): String {
        return moneyArg.fenToMoneyText().toString()
    }

    /**
     * The prefix goes before the formatted amount, e.g. "-" plus the formatted text. Rows show
     * their divider unless told otherwise.
     */
    private fun mapToMoneyModel(moneyArg: Long, labelArg: String,
                                showLineArg: Boolean = true, moneyPrefix: String = "")
            : MySalaryMoneyItemModel {
        return MySalaryMoneyItemModel().apply {
            content.set(labelArg)
            money.set("$moneyPrefix${mapToMoney(moneyArg)}")
            showLine.set(showLineArg)
        }
    }

}
