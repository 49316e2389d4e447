/*
 * Holds a start and end date as "yyyy/MM/dd" strings bound to a layout, both starting at today,
 * and lets the user change either one through a date picker. Each click opens the picker seeded
 * with that field's current date and writes the picked date into the field. Both fields are then
 * parsed back to milliseconds and checked for order: a valid pair goes to timeChangeListener,
 * while a start later than the end is undone and reported with a toast.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.DatePickerControl
import com.velvovex.r2.formatTime
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.parseTime
import com.velvovex.r2.viewconfig.DateChoiceConfig
import com.velvovex.r2.viewconfig.DateChoiceResult

class MemberCardAnalyseDefineTimeModel(private val activity: BaseActivity) : BaseModel() {
    var timeChangeListener: ((Long, Long) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(parseToDate(startTime), parseToDate(endTime))
        }
    val startTime = ObservableField(today())
    val startTimeClick: ObservableField<View.OnClickListener> = ObservableField<View.OnClickListener>().apply {
        setOnClick {
            selectTime(activity, startTime)
        }
    }
    val endTime = ObservableField(today())
    val endTimeClick: ObservableField<View.OnClickListener> = ObservableField<View.OnClickListener>().apply {
        setOnClick {
            selectTime(activity, endTime)
        }
    }
    val showThis = ObservableBoolean()
    private fun selectTime(activity: BaseActivity, formatedTime: ObservableField<String>) {
        DatePickerControl.showDatePicker(activity, activity.applicationContext,
            generateDateChoiceConfig(formatedTime)) { dateChoiceResult ->
            handleDateChoiceResult(dateChoiceResult, formatedTime)
        }
    }

    private fun handleDateChoiceResult(dateChoiceResult: DateChoiceResult, formatedTime: ObservableField<String>) {
        // The old text is kept so the field can be restored if the new date breaks the
        // start-before-end order.
        val tmp = formatedTime.get()
        formatedTime.set(date(dateChoiceResult.time))
        val startDate = parseToDate(startTime)
        val endDate = parseToDate(endTime)
        //如果存在结束时间早于开始时间的情况，那么就告诉客户不能这样做
        if (startDate > 0L && endDate > 0L && startDate > endDate) {
            activity.showToast("开始日期不能大于结束日期")
            formatedTime.set(tmp)
        } else {
            timeChangeListener?.invoke(startDate, endDate)
        }
    }

    private fun generateDateChoiceConfig(formatedTime: ObservableField<String>): DateChoiceConfig {
        val dateChoiceConfig = DateChoiceConfig()
        // Seeds the picker with the date already shown in that field, in milliseconds.
        dateChoiceConfig.time = parseToDate(formatedTime)
        dateChoiceConfig.title = ""
        dateChoiceConfig.isGregorian = true
        return dateChoiceConfig
    }

    private fun date(timeMillis: Long): String? {
        return timeMillis.formatTime("yyyy/MM/dd")
    }

    private fun today(): String {
        return System.currentTimeMillis().formatTime("yyyy/MM/dd")!!
    }

    private fun parseToDate(formatedTime: ObservableField<String>): Long {
        return formatedTime.get().parseTime("yyyy/MM/dd")
    }

    companion object {
        @JvmField
        val layoutId = R.layout.member_cardanalyse_definetime
    }
}
