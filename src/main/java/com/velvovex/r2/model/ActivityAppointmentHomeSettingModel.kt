/*
 * Drives the appointment settings screen: on construction it loads a booking config,
 * owner-specific or default depending on the user's role, and copies its fields into observables
 * bound by the layout. Click listeners toggle flags or open sub-screens, and listeners from custom
 * views write edits back into the day range and count observables. Changes to dayBegin or dayEnd
 * recompute businessTime through getTime. generateUpdateBookPostBean snapshots the current values,
 * and haveModified compares such a snapshot with the loaded config, returning false until the load
 * has delivered one.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityAppointMentRetainDay
import com.velvovex.r2.activity.ActivityAppointmentSettingOneServerTime
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.commomview.DataBindingRotateCheckedView
import com.velvovex.r2.commomview.ExpandableArrowView
import com.velvovex.r2.control.AppointmentSettingControl
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.bean.UpdateBookPostBean
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.util.UserPermissionUtil
import com.velvovex.r2.view.AppointMentSettingSelectDayBeginAndDayEndView

/**
 *预约设置的主界面的数据驱动层
 *
 */
class ActivityAppointmentHomeSettingModel(private val activity : BaseActivity) : BaseModel(){
    //开启接受预约
    val acceptAppointMent = ObservableBoolean()
    /**
     * Each click flips the flag, so the bound switch state alternates.
     */
    val acceptAppointmentBtn = ObservableField<View.OnClickListener>().apply {
        this.setOnClick {
            acceptAppointMent.set(!acceptAppointMent.get())
        }
    }
    //服务时长设置
    val serverTime = TableItemSelectModel(activity).apply {
        label.set("服务时间")
        click.setOnClick { ActivityAppointmentSettingOneServerTime.start(activity) }
        content.set("按项目分类时长不同")
    }
    //设置营业时间
    val selectBusinessHours = ObservableBoolean()
    val selectBusinessHourClick = ObservableField<View.OnClickListener>().apply {
        this.setOnClick {
            selectBusinessHours.set(!selectBusinessHours.get())
        }
    }

    val feedBackViewId = R.id.idBusinessTimeLayout
    val expandStateChangeLisener = ExpandableArrowView.createExpandStateChangeListener(selectBusinessHours)
    val dayBegin = ObservableInt()
    val dayEnd = ObservableInt()
    /**
     * Both listeners are registered here so either endpoint changing refreshes the text;
     * ObservableInt only notifies on a changed value, so a loaded 0 for both leaves businessTime
     * unset.
     */
    val businessTime = ObservableField<String>().apply {
        dayBegin.onPropertyChange { _, _ ->
            this.set(getTime())
        }
        dayEnd.onPropertyChange { _, _ ->
            this.set(getTime())
        }
    }
    val bussinessTimeChangeListener = AppointMentSettingSelectDayBeginAndDayEndView.
            createTimeChangeListener(dayBegin, dayEnd)
    //营业时间文案
    val businessHour = ObservableField<String>()
    //不可预约日期设置
    val canNotAppointmentSettingClick = ObservableField<View.OnClickListener>().apply {
        this.setOnClick {
            ActivityAppointMentRetainDay.start(activity)
        }
    }
    //可预约天数设置
    val appointmentDayCount = ObservableInt()
    val appointmentDayCountChangeListener =
            DataBindingRotateCheckedView.createContentChangeListener(appointmentDayCount)
    //多少人接待设置
    val appointmentPensonCount = ObservableInt()
    val appointmentPersonCountChangeListener =
            DataBindingRotateCheckedView.createContentChangeListener(appointmentPensonCount)

    /**
     * Baseline for haveModified; stays null until the config request emits.
     */
    private var bookConfigBean : BookConfigBean ?= null

    init {
        layout.set(R.layout.activity_appointment_homesetting)
        val bookConfigObservable =
                if (UserPermissionUtil.isOwnerRole()) {
                    AppointMentSettingServiceImpl.getBookConfig(activity, activity.applicationContext, activity)
                } else {
                    AppointMentSettingServiceImpl.getDefaultBookConfig(activity, activity.applicationContext, activity)
                }
        // The baseline is stored in doOnNext before the subscriber pushes values into the
        // observables.
        bookConfigObservable.doOnNext {
            bookConfigBean = it
        }.subscribeOnNext {
            acceptAppointMent.set(it.isOpen)
            // businessHour is filled once from the loaded range and is not updated when dayBegin
            // or dayEnd change later.
            businessHour.set(AppointmentSettingControl.formatTimeRange(it.dayBegin,it.dayEnd))
            appointmentDayCount.set(it.daylimit)
            dayBegin.set(it.dayBegin)
            dayEnd.set(it.dayEnd)
            appointmentPensonCount.set(it.peoplelimit)
        }
    }

    /**
     * Converts minutes since midnight to H:MM, e.g. 545 gives 545/60 = 9 and 545%60 = 5 padded to
     * "05", so "9:05"; hours are not padded.
     */
    private fun formateMinutes(minutes: Int) : String {
        // Zero yields an empty string, so a range starting at midnight shows as "-18:00" unless it
        // is the whole day.
        if (minutes == 0){
            return ""
        }
        return (minutes / 60).toString() +":" + (minutes % 60).toString().
                padStart(2,'0')
    }

    /**
     * 拼装时间的显示
     */
    internal fun getTime() : String{
        // The range 0 to 1440 covers the full day and gets the single label instead of two times.
        if (dayBegin.get() == 0 && dayEnd.get() == 1440){
            return "全天"
        }
        return formateMinutes(dayBegin.get()) + "-" + formateMinutes(dayEnd.get())
    }

    fun generateUpdateBookPostBean() : UpdateBookPostBean {
        return UpdateBookPostBean().apply {
            // shopId comes from the user info singleton; the other fields come from the current
            // observables.
            this.shopId = UserInfoResultDataManager.getInstance().shopId
            // The qualified this is needed because inside apply a bare dayBegin resolves to the
            // bean's own property.
            dayBegin = this@ActivityAppointmentHomeSettingModel.dayBegin.get()
            dayEnd = this@ActivityAppointmentHomeSettingModel.dayEnd.get()
            this.isOpen = acceptAppointMent.get()
            this.daylimit = appointmentDayCount.get()
            this.peoplelimit = appointmentPensonCount.get()
        }
    }

    /**
     * Returns true when any of the five compared fields differs from the loaded config; shopId is
     * not compared.
     */
    fun haveModified(updateBookPostBean: UpdateBookPostBean) : Boolean{
        if (bookConfigBean == null){
            return false
        }
        return ! (updateBookPostBean.isOpen == bookConfigBean!!.isOpen &&
                updateBookPostBean.dayBegin == bookConfigBean!!.dayBegin &&
                updateBookPostBean.dayEnd == bookConfigBean!!.dayEnd &&
                updateBookPostBean.daylimit == bookConfigBean!!.daylimit &&
                updateBookPostBean.peoplelimit == bookConfigBean!!.peoplelimit)
    }
}
