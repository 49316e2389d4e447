/*
 * Booking settings screen, bound to an ActivityAppointmentHomeSettingModel. The confirm button
 * builds an update bean from the model and refuses to send it when the model reports no change.
 * Otherwise it posts the bean with AppointMentSettingServiceImpl.updateBook, then shows a toast
 * and closes.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityAppointmentHomesettingBinding
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.ActivityAppointmentHomeSettingModel
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.translucentStatusBar

class ActivityAppointmentHomeSetting : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ActivityAppointmentHomeSetting::class.java)
            activity.startActivity(intent)
        }
    }

    private val activityAppointmentHomeSettingModel by lazy {
        ActivityAppointmentHomeSettingModel(this)
    }

    /**
     * setContentView runs lazily, on first access in onCreate after super.onCreate.
     */
    private val activityAppointmentHomesettingBinding: ActivityAppointmentHomesettingBinding by lazy {
        DataBindingUtil.setContentView<ActivityAppointmentHomesettingBinding>(
                this,
                R.layout.activity_appointment_homesetting
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        addLifeCallBack(activityAppointmentHomeSettingModel)
        super.onCreate(savedInstanceState)
        activityAppointmentHomesettingBinding.model = activityAppointmentHomeSettingModel
        setTitle("预约设置 ")
        setEnsureButton(
                true, "确定"
        ) {
            onSaveClicked(it)
        }

        translucentStatusBar()
    }

    private fun onSaveClicked(it: View?) {
        val updateBookPost = activityAppointmentHomeSettingModel.generateUpdateBookPostBean()
        // The bean that is checked is the same one that is sent, so a request goes out only after
        // haveModified accepts it; otherwise a toast says nothing has changed.
        if (!activityAppointmentHomeSettingModel.haveModified(updateBookPost)) {
            showToast("还没有修改数据")
            return
        }
        // The activity is passed twice alongside the application context; the block below runs on
        // the value the call emits.
        AppointMentSettingServiceImpl.updateBook(this, applicationContext, this, updateBookPost)
                .subscribeOnNext {
                    showToast("修改成功")
                    finish()
                }
    }
}
