/*
 * Runs once a clerk deletion is confirmed. It shows a success toast and removes the clerk's entry
 * from two places: the day model's per-day map and the period bean's clerk list. It then rebuilds
 * the adapter models for the model's current time.
 */
package com.velvovex.r2.model

import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.BookRetailControl
import com.velvovex.r2.httprequest.bean.BookRetainClerkTimeVO
import com.velvovex.r2.httprequest.bean.BookRetainPeriodBean
import com.velvovex.r2.kextention.showToast

/**
 * <p>
 * 删除员工
 */
class ClerkDeleteCallback(private val activity: BaseActivity,
                          private val retainDayModel: AppointMentRetainDayModel, private val day: String,
                          private val itemModel: TableItemSelectClerkModel,
                          private val bookRetainPeriodBean: BookRetainPeriodBean,
                          private val clerkTimeVO: BookRetainClerkTimeVO) : (String) -> kotlin.Unit {
    override fun invoke(s: String) {
        //这里需要从两个数据源中移出该员工的时间段 需要注意维护前后台数据一致性
        activity.showToast("删除成功")
        // The key is the day wrapped in AppointMentDate and turned to a string; if no list is
        // stored under it, nothing is removed.
        retainDayModel.retainDayMap.get(BookRetailControl.AppointMentDate(day).toString())?.remove(itemModel)
        bookRetainPeriodBean.clerkTimeList?.remove(clerkTimeVO)
        // The refresh comes after both removals so the rebuilt adapters see neither entry.
        retainDayModel.updateAdapterModels(retainDayModel.currentTime)
    }
}
