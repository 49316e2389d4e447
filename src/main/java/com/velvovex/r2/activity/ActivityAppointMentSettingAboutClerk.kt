/*
 * Drives three lazily built binding models from the intent's AppointMentSettingAboutClerkConfig
 * and sends one request when the ensure button is pressed. The edit path runs only when isEdit is
 * set and bookRetainClerkTimeVO is present. It posts the existing period's begin, end and day
 * together with the replacement values. Every other case is treated as an add, and one
 * AddRetainPeriodPostBean covers all selected days. Both paths stop with a toast when no clerk is
 * chosen. The add path also stops when no day is chosen.
 */
package com.velvovex.r2.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.velvovex.r2.R
import com.velvovex.r2.control.BookRetailControl
import com.velvovex.r2.databinding.ActivityAppointmentSettingAboutclerkBinding
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.AddRetainPeriodPostBean
import com.velvovex.r2.httprequest.bean.BookRetainPeriodParam
import com.velvovex.r2.httprequest.bean.UpdateRetainPeriodPostBean
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.model.AppointMentSettingAboutClerkModel
import com.velvovex.r2.model.ItemAppointmentSettingDateModel
import com.velvovex.r2.model.TableItemSelectClerkModel
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.tools.util.TimerHelpUtil
import com.velvovex.r2.translucentStatusBar
import com.velvovex.r2.viewconfig.AppointMentSettingAboutClerkConfig
import java.util.Calendar

/**
 * 不可预约时段的添加与编辑：添加时选日期（可多选）、时段和员工；编辑时改某天一个时段的时间和员工，或删除它
 */
class ActivityAppointMentSettingAboutClerk : BaseActivity() {
    companion object {
        /**
         * The config travels as intent extras built by createConfigBundle and is read back by
         * getConfigFromIntent. The activity is started without a request code, so no result
         * reaches the caller.
         */
        fun start(activity: Activity, config: AppointMentSettingAboutClerkConfig) {
            val intent = Intent(activity, ActivityAppointMentSettingAboutClerk::class.java)
            intent.putExtras(createConfigBundle(config))
            activity.startActivity(intent)
        }
    }

    /**
     * This is a plain cast. If the intent carries another config type, the first access throws
     * ClassCastException.
     */
    private val config by lazy {
        getConfigFromIntent() as AppointMentSettingAboutClerkConfig
    }

    /**
     * setContentView runs on first access, which is the binding assignment in onCreate, so the
     * layout is set there rather than at construction.
     */
    private val dataBinding by lazy {
        DataBindingUtil.setContentView<ActivityAppointmentSettingAboutclerkBinding>(this,
                R.layout.activity_appointment_setting_aboutclerk)
    }

    private val aboutClerkModel by lazy {
        AppointMentSettingAboutClerkModel(this, config)
    }

    /**
     * When editing an existing period, the row is prefilled from that period, the clerk list and
     * the booking config. Otherwise the row is created from the day and the clerk count, which is
     * 0 when clerkDatas is null.
     */
    private val selectClerkModel by lazy {
        val timeVO = config.bookRetainClerkTimeVO
        if (config.isEdit && timeVO != null) {
            TableItemSelectClerkModel.create(this, config.day, timeVO, config.clerkDatas, config.bookConfigBean)
        } else {
            TableItemSelectClerkModel.create(this, config.day, config.clerkDatas?.size ?: 0)
        }
    }

    private val settingDateModel by lazy {
        ItemAppointmentSettingDateModel(this).apply {
            multiSelect.set(true)
            // The listener is registered before currentTime is set below, so the initial month
            // also fills allClerkCantBookDays. Each month change clears the selected days because
            // day numbers only make sense within one month.
            currentTime.onPropertyChange { _, _ ->
                selectedDate.set(null)
                allClerkCantBookDays.set(BookRetailControl.collectAvailableDates(currentTime.get()!!,
                        config.bookConfigBean, config.bookRetainPeriodBeans, config.clerkDatas))
            }
            // currentTime holds a millisecond timestamp string, and a blank month falls back to
            // the current time.
            currentTime.set(if (config.month.isBlank()) System.currentTimeMillis().toString() else config.month)
            // Only the day of month is kept from config.day; for example, a timestamp on the 15th
            // preselects [15]. This must come after the set above, because that set fires the
            // listener, which clears selectedDate.
            if (config.day.isNotBlank()) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = config.day.toLong()
                selectedDate.set(mutableListOf(calendar.get(Calendar.DATE)))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first touch of dataBinding inflates the layout, and each model is then created on
        // its first use here.
        dataBinding.aboutClerkModel = aboutClerkModel
        dataBinding.selectClerkModel = selectClerkModel
        dataBinding.settingDateModel = settingDateModel
        setTitle("不可预约时段和员工")
        setEnsureButton(true, "确定") { onSaveClicked() }
        translucentStatusBar()
    }

    /**
     * 所选员工的id；选了全部员工时行里不列名字，这时取全部员工
     */
    private fun selectedClerkIds(): MutableList<Int> {
        // Choosing all clerks takes the ids from config.clerkDatas. A null list gives an empty
        // result, which onSaveClicked rejects with a toast.
        if (selectClerkModel.containsAllClerk.get()) {
            return config.clerkDatas?.map { it.id }?.toMutableList() ?: mutableListOf()
        }
        // mapNotNull drops rows without a chosen clerk, and a null list yields an empty result.
        return selectClerkModel.clerkModels.get()?.mapNotNull { it.clerkDataOb.get()?.id }?.toMutableList()
                ?: mutableListOf()
    }

    /**
     * 所选的每一天零点的毫秒数字符串
     */
    private fun selectedDays(): List<String> {
        val month = settingDateModel.currentTime.get()
        // With no month there are no days, and the add path then stops with the "choose a date"
        // toast.
        if (month.isNullOrBlank()) return emptyList()
        return settingDateModel.selectedDate.get()?.map {
            val calendar = Calendar.getInstance()
            // A fresh calendar is used for each day, set to the shown month and then to that day
            // number. For example, dates [3, 5] give the start-of-day timestamps of the 3rd and
            // the 5th. A lenient Calendar rolls a day past the month's end into the next month.
            calendar.timeInMillis = month.toLong()
            calendar.set(Calendar.DATE, it)
            TimerHelpUtil.getDayStart(calendar.timeInMillis).toString()
        } ?: emptyList()
    }

    private fun onSaveClicked() {
        // The clerk check comes before the branch, so both the edit and the add request need at
        // least one clerk.
        val clerkIds = selectedClerkIds()
        if (clerkIds.isEmpty()) {
            showToast("请选择不可预约的员工")
            return
        }
        val timeVO = config.bookRetainClerkTimeVO
        // isEdit without a period falls through to the add path.
        if (config.isEdit && timeVO != null) {
            val postBean = UpdateRetainPeriodPostBean().apply {
                // begin, end and day identify the stored period to replace. updateTo carries its
                // new begin, end and clerks.
                begin = timeVO.begin
                end = timeVO.end
                ops = UpdateRetainPeriodPostBean.opsUpdate
                day = config.day
                // The shop id comes from the logged-in user info, and the begin and end come from
                // the time pickers in aboutClerkModel.
                updateTo = BookRetainPeriodParam(UserInfoResultDataManager.getInstance().shopId,
                        aboutClerkModel.dayBegin.get(), aboutClerkModel.dayEnd.get(), clerkIds)
            }
            AppointMentSettingServiceImpl.updateRetainPeriod(this, applicationContext, this, postBean)
                    .subscribeOnNext {
                        showToast("修改成功")
                        finish()
                    }
        } else {
            val days = selectedDays()
            if (days.isEmpty()) {
                showToast("请选择日期")
                return
            }
            // All selected days share the same begin, end and clerk ids in this single request.
            val postBean = AddRetainPeriodPostBean(days, aboutClerkModel.dayBegin.get(), aboutClerkModel.dayEnd.get(), clerkIds)
            AppointMentSettingServiceImpl.addRetainPeriod(this, applicationContext, this, postBean)
                    .subscribeOnNext {
                        showToast("添加成功")
                        finish()
                    }
        }
    }
}
