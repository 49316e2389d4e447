/*
 * Turns salary history beans into list item models and handles taps on those items. mapToItemModel
 * fills one MySalaryListModel from a bean through the private mappers, and keeps the bean on it.
 * initAction subscribes to a subject of tapped positions and looks each one up in cacheLists. It
 * then logs a tracking event and opens the salary detail screen for that period. cacheLists must
 * be in the same order as the positions the subject emits.
 */
package com.velvovex.r2.model

import com.velvovex.r2.R
import com.velvovex.r2.formatDateString
import com.velvovex.r2.getStringOf
import com.velvovex.r2.activity.ActivityMySalaryDetail
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.EventKeyValueBean
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.ClerkHistorySalaryBean
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.util.MoneyConvertUtil
import com.velvovex.r2.viewconfig.ActivityMySalaryDetailConfig
import rx.subjects.PublishSubject

class ActivityMySalaryListModel(val activity: BaseActivity) : BaseModel() {
    private val tag = "ActivityMySalaryListModel"
    fun initAction(itemClick: PublishSubject<Int>,
                   cacheLists: List<ClerkHistorySalaryBean>) {
        // An index outside cacheLists throws here; the error is logged and the retry below
        // resubscribes, so that tap is dropped.
        itemClick.map{cacheLists[it]}
                .doOnError {logError(it,tag)}
                // resubscribe after an error so later clicks are still handled
                .retryWhen {it.map { "" }}
                .subscribeOnNext {
                    // The event carries the same status label that the list row shows, taken from
                    // mapStatus.
                    EventStatisticsUtil.onEvent(activity.applicationContext,"click_Btn_PayrollListPage_Payroll", EventKeyValueBean(
                            "status",mapStatus(it)))
                    ActivityMySalaryDetail.start(activity,ActivityMySalaryDetailConfig(
                            salaryConfirmId = it.id,
                            startTime = it.startTime,
                            endTime = it.endTime
                    ))
                }
    }
    fun mapToItemModel(clerkHistoryBean :ClerkHistorySalaryBean):MySalaryListModel<ClerkHistorySalaryBean>{
        val mySalaryListModel = MySalaryListModel<ClerkHistorySalaryBean>()
        mySalaryListModel.status.set(mapStatus(clerkHistoryBean))
        mySalaryListModel.time.set(mapTime(clerkHistoryBean))
        mySalaryListModel.salary.set(mapSalary(clerkHistoryBean))
        // This uses the same test as mapStatus: confirmStatus 3 means settled, and any other value
        // means not settled.
        mySalaryListModel.confirmed.set(clerkHistoryBean.confirmStatus == 3)
        mySalaryListModel.timeSpan.set(mapTimeSpan(clerkHistoryBean))
        mySalaryListModel.bean = clerkHistoryBean
        return mySalaryListModel
    }
    // length of the period in whole days
    private fun mapTimeSpan(clerkHistoryBean :ClerkHistorySalaryBean):Long{
        val timeDistance = clerkHistoryBean.endTime.toLong() - clerkHistoryBean.startTime.toLong()
        // Integer division drops any part of a day. For example, 129600000 ms (1.5 days) gives 1.
        // An end before the start gives a negative value.
        return timeDistance / 86400000L
    }

    private fun mapTime(clerkHistoryBean :ClerkHistorySalaryBean):String{
        val startTime = clerkHistoryBean.startTime.formatDateString("yyyy/MM/dd")
        val endTime = clerkHistoryBean.endTime.formatDateString("yyyy/MM/dd")
        return "$startTime-$endTime"
    }
    private fun mapSalary(clerkHistoryBean :ClerkHistorySalaryBean):String{
        val rmbSignStr = R.string.rmbsign.getStringOf(activity.resources)
        // totalSalary is in cents; for example, 12345 cents becomes yuan through MoneyConvertUtil
        // and is prefixed with the currency sign resource.
        return "${rmbSignStr}${MoneyConvertUtil.centsToYuan(clerkHistoryBean.totalSalary)}"
    }
    private fun mapStatus(clerkHistoryBean :ClerkHistorySalaryBean):String{
        return if (clerkHistoryBean.confirmStatus == 3)"已结算" else "未结算"
    }

}
