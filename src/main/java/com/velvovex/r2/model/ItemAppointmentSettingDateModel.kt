/*
 * Drives a month calendar row, where currentTime holds epoch milliseconds as a string and each
 * change to it reformats currentDate as a year-month title. The left and right clicks step
 * currentTime one month back or forward. dateChangeListener keeps selectedDate as the chosen date
 * values, with one or many allowed depending on multiSelect.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.commomview.AppointmentSettingDateView
import com.velvovex.r2.formatDateString
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import java.util.Calendar

class ItemAppointmentSettingDateModel(private val activity: BaseActivity) : BaseModel() {
    companion object {
        const val layoutId = R.layout.item_appointment_setting_date
    }
    var currentDate = ObservableField<String>()
    var currentTime = ObservableField("")
    var leftDateClick = ObservableField<View.OnClickListener>()
    var rightDateClick = ObservableField<View.OnClickListener>()
    var showDeleteDescWhenSelected = ObservableBoolean(true)
    var selectedDate = ObservableField<List<Int>>()
    var allClerkCantBookDays = ObservableField<List<Int>>()
    var multiSelect = ObservableBoolean()
    /**
     * 日期选中的监听器
     */
    val dateChangeListener: ObservableField<AppointmentSettingDateView.DateChangeListener> =
            ObservableField(object : AppointmentSettingDateView.DateChangeListener{
                override fun onDateChanged(year: Int, month: Int, date: Int, selected: Boolean) {
                    val lis = selectedDate.get()
                    // Edits the current list in place when it is mutable, otherwise starts from a
                    // new empty list.
                    val list = (lis as? MutableList<Int>) ?: ArrayList()
                    // In single-select mode the list is cleared first, so selecting 5 then 9
                    // leaves [9]; with multiSelect it becomes [5, 9].
                    if(!multiSelect.get()){
                        list.clear()
                    }
                    if(selected){
                        list.add(date)
                    }else{
                        list.remove(date)
                    }
                    selectedDate.set(list)
                    // Passing the same list instance back to set() is not a change for
                    // ObservableField, so notifyChange() forces bound views to refresh.
                    selectedDate.notifyChange()

                }

            })
    init {
        currentTime.onPropertyChange { _, _ ->
            currentDate.set(currentTime.get()!!.formatDateString("yyyy年MM月"))
        }
        leftDateClick.setOnClick {
            // A blank currentTime has no month to step from, so the click does nothing instead of
            // failing to parse.
            if (currentTime.get().isNullOrBlank()) return@setOnClick
            currentTime.set(getTimeByMonthOffset(-1).toString())
        }
        rightDateClick.setOnClick {
            if (currentTime.get().isNullOrBlank()) return@setOnClick
            currentTime.set(getTimeByMonthOffset(1).toString())
        }
        BR.set(66)
        layout.set(layoutId)
    }

    /**
     * Calendar.add rolls the year when needed, so January minus one month gives December of the
     * previous year.
     */
    private fun getTimeByMonthOffset(monthOffset: Int): Long {
        val instance = Calendar.getInstance()
        instance.timeInMillis = currentTime.get()!!.toLong()
        instance.add(Calendar.MONTH, monthOffset)
        return instance.timeInMillis
    }
}
