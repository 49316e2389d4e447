/*
 * Resets the date selection by clearing the item's selected date and the day model's currentTime.
 * It then recomputes the days on which no clerk can book from the book config, retain periods and
 * clerk list.
 */
package com.velvovex.r2.model

import android.databinding.Observable

/**
 * <p>
 * 清空已选日期，并重新计算所有员工都不可预约的日期
 */
class ItemDateClearCallback(private val itemModel: ItemAppointmentSettingDateModel,
                                  private val retainDayModel: AppointMentRetainDayModel) :
        (Observable?, Int) -> Unit {
    override fun invoke(p1: Observable?, p2: Int) {
        itemModel.selectedDate.set(null)
        retainDayModel.currentTime = ""
        // The result goes to the date model held by retainDayModel, which need not be the same
        // object as itemModel.
        retainDayModel.itemAppointmentSettingDateModel.allClerkCantBookDays.
                set(
                        retainDayModel.generateCantBookDay(
                                retainDayModel.bookConfigBean,
                                retainDayModel.bookRetainPeriodBeans,
                                retainDayModel.clerkDatas
                        )
                )
        return
    }
}
