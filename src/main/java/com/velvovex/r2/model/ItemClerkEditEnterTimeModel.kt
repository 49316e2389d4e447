/*
 * Backs the entry-time row of a clerk edit screen with observable fields for data binding.
 * Assigning mClerkDetailBean triggers updateModel, which fills the displayed date and a hint. The
 * click listener reads the same bean to decide whether to open a date picker. The picker's result
 * is written back into enterTime, which entryTime re-parses.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.ClerkEditControl
import com.velvovex.r2.control.DatePickerControl
import com.velvovex.r2.formatDateString
import com.velvovex.r2.formatTime
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.parseTime
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig
import com.velvovex.r2.viewconfig.DateChoiceConfig
import kotlin.properties.Delegates

class ItemClerkEditEnterTimeModel constructor(val activity: BaseActivity, private val mConfig: ActivityClerkEditConfig)
    : BaseModel() {
    /**
     * Delegates.observable runs the callback after the new value is stored, so updateModel sees
     * the same bean through its parameter and through mClerkDetailBean.
     */
    var mClerkDetailBean: ClerkDetailResultBean by Delegates.observable(ClerkDetailResultBean()) { _, _, new ->
        updateModel(new)
    }

    fun updateModel(clerkDetailBean: ClerkDetailResultBean) {
        enterTime.set(clerkDetailBean.entryTime?.formatDateString("yyyy/MM/dd"))
        // permission 3 is the shop owner, whose entry time cannot be changed
        when {
            mClerkDetailBean.permission == 3 -> enterTimeTips.set("店主不能修改")
            mClerkDetailBean.isEntryTimeUpdated -> enterTimeTips.set("已修改")
            else -> enterTimeTips.set("只能修改一次")
        }
    }

    val enterTime = ObservableField<String>()
    val enterTimeTips = ObservableField<String>()
    val editEnterDateClick = ObservableField<View.OnClickListener>(
        View.OnClickListener {
            // Branches are tried in order. Resigned or already-updated clerks get no response. A
            // permission-3 clerk gets a toast only when ClerkEditControl.canEdit returns false.
            when {
                mClerkDetailBean.isResigned -> return@OnClickListener
                mClerkDetailBean.isEntryTimeUpdated -> return@OnClickListener
                !ClerkEditControl.canEdit(mConfig) && mClerkDetailBean.permission == 3 -> activity.showToast("店主不能修改自己的入职时间")
                else -> {
                    val config = DateChoiceConfig().apply {
                        // Seeds the picker with the date currently shown, parsed with the same
                        // yyyy/MM/dd pattern used for display.
                        this.time = enterTime.get().parseTime("yyyy/MM/dd")
                    }
                    DatePickerControl.showDatePicker(
                        activity,
                        activity.applicationContext,
                        config
                    ) { (time) ->
                        enterTime.set(time.formatTime("yyyy/MM/dd"))
                    }
                }
            }
        }
    )

    /**
     * Re-parses the displayed text, so a date chosen in the picker shows up here as the parsed
     * value's toString.
     */
    val entryTime: String
        get() = enterTime.get().parseTime("yyyy/MM/dd").toString()
}
