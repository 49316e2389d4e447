/*
 * Screen for adding unavailable time slots and staff. The layout is bound to an
 * AppointMentRetainDayModel, and the model's currentTime is set on creation. The 添加 button calls
 * the model's addNewSetting.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityAppointmentRetaindayBinding
import com.velvovex.r2.model.AppointMentRetainDayModel
import com.velvovex.r2.translucentStatusBar

class ActivityAppointMentRetainDay : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ActivityAppointMentRetainDay::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Content is set on first access, at the model assignment in onCreate.
     */
    private val activityAppointmentRetaindayBinding by lazy {
        DataBindingUtil.setContentView<ActivityAppointmentRetaindayBinding>(this, R.layout.activity_appointment_retainday)
    }

    private val appointMentRetainDayModel by lazy {
        AppointMentRetainDayModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The model is registered before super.onCreate runs.
        addLifeCallBack(appointMentRetainDayModel)
        super.onCreate(savedInstanceState)
        activityAppointmentRetaindayBinding.model = appointMentRetainDayModel
        // Holds the millisecond timestamp as decimal text, taken once per onCreate, so a recreated
        // screen gets a new value.
        appointMentRetainDayModel.currentTime = System.currentTimeMillis().toString()
        setTitle("不可预约时段和员工")
        setEnsureButton(
                true, "添加"
        ) {
            onAddClicked(it)
        }
        translucentStatusBar()
    }

    private fun onAddClicked(it: View?) {
        appointMentRetainDayModel.addNewSetting()
    }
}
