/*
 * Screen for the length of one service. The layout's oneServerTimeModel variable is bound to an
 * AppointmentSettingOneServerTimeModel. The confirm button hands its work to the model's ensure
 * method, so whatever confirming does is decided there.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityAppointmentSettingoneservertimeBinding
import com.velvovex.r2.model.AppointmentSettingOneServerTimeModel
import com.velvovex.r2.translucentStatusBar

class ActivityAppointmentSettingOneServerTime : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ActivityAppointmentSettingOneServerTime::class.java)
            activity.startActivity(intent)
        }
    }

    private val appointmentSettingOneServerTimeModel by lazy {
        AppointmentSettingOneServerTimeModel(this)
    }

    private val activityAppointmentSettingoneservertimeBinding by lazy {
        DataBindingUtil.setContentView<ActivityAppointmentSettingoneservertimeBinding>(this, R.layout.activity_appointment_settingoneservertime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The model is added as a life callback before super.onCreate, in the same order as the
        // other appointment screens.
        addLifeCallBack(appointmentSettingOneServerTimeModel)
        super.onCreate(savedInstanceState)
        // This first access inflates the layout and sets it as content.
        activityAppointmentSettingoneservertimeBinding.oneServerTimeModel = appointmentSettingOneServerTimeModel
        setTitle("单次服务时长")
        setEnsureButton(true, "确定") {
            onConfirmClicked(it)
        }
        translucentStatusBar()
    }

    private fun onConfirmClicked(it: View?) {
        appointmentSettingOneServerTimeModel.ensure()
    }
}
