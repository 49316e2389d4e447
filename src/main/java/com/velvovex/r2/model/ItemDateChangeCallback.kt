/*
 * Observes the item's date selection and writes the matching day start, as milliseconds in a
 * string, to the day model's currentTime. An empty or null selection clears it to an empty string
 * instead.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.text.format.DateUtils
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.tools.util.TimerHelpUtil

/**
 * <p>
 * ItemViewModel UI时间修改的时候修改记录这次维护时间段对应的时间天
 */
class ItemDateChangeCallback(private val itemModel: ItemAppointmentSettingDateModel,
                                  private val retainDayModel: AppointMentRetainDayModel) :
        (Observable?, Int) -> Unit {
    override fun invoke(p1: Observable?, p2: Int) {
        val selectedDates = itemModel.selectedDate.get()
        if (selectedDates.isNullOrEmpty()) {//如果没有选择任何时间的话
            retainDayModel.currentTime = ""
        } else {//如果选择了时间的话
            val currentTime = itemModel.currentTime.get()
            // Only the first selected value is used, as a 1-based offset; e.g. selection 1 stores
            // dayStart itself. A null or non-numeric currentTime throws here.
            val dayStartMillis: Long = TimerHelpUtil.getDayStart(currentTime!!.toLong())
            retainDayModel.currentTime = (dayStartMillis
                    + (selectedDates!![0] - 1)
                    * DateUtils.DAY_IN_MILLIS)
                    .toString()        //选择的时间其实就是index+1
        }
    }
}
