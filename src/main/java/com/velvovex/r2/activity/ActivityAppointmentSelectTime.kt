/*
 * Lets the user pick a booking slot: headModel shows a strip of days and dateModel shows the slots
 * of the selected day. A day selection in the strip is forwarded to dateModel.dateChangeListener.
 * The strip is scrolled through positionChangeListener. Picking a slot finishes the activity with
 * ActivityAppointmentSelectTimeResult carrying the slot start. When config.selectedTime is set,
 * the first load of the day strip selects the matching day.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.velvovex.r2.R
import com.velvovex.r2.databinding.ActivityAppointmentSelecttimeBinding
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.model.ItemAppintMessagesHeadDateModel
import com.velvovex.r2.model.ItemAppointMentDateModel
import com.velvovex.r2.model.ItemAppointMessagesHeadModel
import com.velvovex.r2.tools.util.TimerHelpUtil
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.ActivityAppointmentSelectTimeResult
import com.velvovex.r2.viewconfig.AppointmentSelectTimeConfig

/**
 * 选择预约时间：上方选日期，下方是该天各时段的剩余可约数，点选一个时段即以
 * ActivityAppointmentSelectTimeResult 返回该时段开始时刻的毫秒数
 */
class ActivityAppointmentSelectTime : BaseActivity() {
    companion object {
        fun startForResult(activity: Activity, config: AppointmentSelectTimeConfig, requestCode: Int) {
            val intent = Intent(activity, ActivityAppointmentSelectTime::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * This is an alias of startForResult, so callers of start also receive the result under
         * their requestCode.
         */
        fun start(activity: Activity, config: AppointmentSelectTimeConfig, requestCode: Int) {
            startForResult(activity, config, requestCode)
        }
    }

    private val config by lazy {
        getConfigFromIntent() as AppointmentSelectTimeConfig
    }

    private val dataBinding by lazy {
        DataBindingUtil.setContentView<ActivityAppointmentSelecttimeBinding>(this, R.layout.activity_appointment_selecttime)
    }

    private val headModel by lazy {
        ItemAppointMessagesHeadModel(this, config.clerkIdList, config.getBookClerkListPostBeans)
    }

    private val dateModel by lazy {
        // A null clerk list becomes an empty list, and a null selectedTime becomes an empty
        // string.
        ItemAppointMentDateModel(this, config.clerkIdList ?: listOf(), config.selectedTime ?: "").apply {
            getBookClerkListPostBeans = config.getBookClerkListPostBeans
            timeSelectEvent = { startTime ->
                setResultAndFinish(ActivityAppointmentSelectTimeResult(startTime))
            }
        }
    }

    /**
     * The head model loads its days on start and resume, so it is registered before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        addLifeCallBack(headModel)
        super.onCreate(savedInstanceState)
        dataBinding.headModel = headModel
        dataBinding.dateModel = dateModel
        setTitle("选择服务时间")
        // The listeners are attached after the binding is set and before the day strip's data
        // arrives.
        headModel.selectedPositionChangeListener = { day -> dateModel.dateChangeListener(day) }
        headModel.positionChangeListener = { position ->
            (dataBinding.headBinding.root as RecyclerView).scrollToPosition(position)
        }
        // The listener is registered before the head model's first load delivers its days.
        selectDayOnFirstLoad(config.selectedTime)
        translucentStatusBar()
    }

    /**
     * 已选过时间时，日期条第一次加载后选中那一天
     */
    private fun selectDayOnFirstLoad(time: String?) {
        if (time.isNullOrBlank()) return
        // done makes the callback act only on the first change of datas, so later reloads do not
        // move the user's chosen day back.
        var done = false
        headModel.datas.onPropertyChange { _, _ ->
            if (done) return@onPropertyChange
            done = true
            val index = headModel.datas.get()?.indexOfFirst {
                // Both values are millisecond strings compared by calendar day. A non-numeric
                // value makes toLong throw.
                TimerHelpUtil.isSameDay((it as ItemAppintMessagesHeadDateModel).day.toLong(), time!!.toLong())
            } ?: -1
            if (index >= 0) {
                headModel.selectedPosition = index
            }
        }
    }
}
