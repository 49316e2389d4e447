/*
 * Screen for entering a booking taken by phone or WeChat. The layout is bound to an
 * ActivityAppointmentCreateModel. Tapping tv_book asks the model for a post bean and checks that
 * it has a service time and at least one service item. It then sends the bean through
 * AppointMentSettingServiceImpl.addBook, and on the result shows a toast and closes.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityAppointmentCreateBinding
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.ActivityAppointmentCreateModel
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.translucentStatusBar

class ActivityAppointMentCreate : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ActivityAppointMentCreate::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * The layout is inflated and set as content on first access, which happens in onCreate at the
     * model assignment; findViewById for tv_book must come after that access or the view is not
     * there yet.
     */
    private val dataBinding by lazy {
        DataBindingUtil.setContentView<ActivityAppointmentCreateBinding>(this, R.layout.activity_appointment_create)
    }

    private val activityAppointmentCreateModel by lazy {
        ActivityAppointmentCreateModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The model is registered before super.onCreate runs.
        addLifeCallBack(activityAppointmentCreateModel)
        super.onCreate(savedInstanceState)
        dataBinding.model = activityAppointmentCreateModel
        setTitle("导入 电话/微信 预约")
        findViewById<TextView>(R.id.tv_book).setOnClickListener {
            onBookClicked(it)
        }
        translucentStatusBar()
    }

    private fun onBookClicked(it: View?) {
        val generateBookAddPostBean = activityAppointmentCreateModel.generateBookAddPostBean()
        val serviceTimeBegin = generateBookAddPostBean.serviceTimeBegin
        // A null, empty or whitespace-only start time stops the request.
        if (serviceTimeBegin.isNullOrBlank()) {
            showToast("请选择服务时间")
            return
        }
        // A null list and an empty list both stop the request.
        if (generateBookAddPostBean.itemParamList.isNullOrEmpty()) {
            showToast("请选择服务项目")
            return
        }
        AppointMentSettingServiceImpl.addBook(
            this,
            applicationContext,
            this,
            generateBookAddPostBean
        ).subscribeOnNext {
            showToast("添加成功")
            finish()
        }
    }
}
