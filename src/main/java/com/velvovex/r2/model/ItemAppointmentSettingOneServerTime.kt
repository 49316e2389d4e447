/*
 * Models one project category's service-duration row. create() fills the name and minutes from a
 * ProjectItemList and keeps that item as the baseline. Edits from the rotate-checked view listener
 * land in serverMinutes, which generateServiceMinutes returns. Each edit that differs from the
 * baseline logs a statistics event.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.commomview.DataBindingRotateCheckedView
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.kextention.onPropertyChange

class ItemAppointmentSettingOneServerTime(private val activity: BaseActivity) : BaseModel() {
    companion object {
        const val layoutId = R.layout.item_appointment_settingoneservertime
        /**
         * Use this instead of the bare constructor so that projectItemList is assigned before
         * later edits compare against it.
         */
        fun create(activity: BaseActivity, projectItemList: ProjectItemList):BaseModel{
            val time = ItemAppointmentSettingOneServerTime(activity)
            time.projectCategoryName.set(projectItemList.categoryName)
            time.serverMinutes.set(projectItemList.serviceMinutes)
            time.projectItemList = projectItemList
            return time
        }
    }
    lateinit var projectItemList:ProjectItemList
    /**
     * 项目类型 例如：剪发、美容、美甲等等
     */
    val projectCategoryName = ObservableField<String>()
    /**
     * 服务时间
     */
    val serverMinutes = ObservableInt()

    /**
     * 服务时间更改的监听器
     */
    val contentChangeListener =
    DataBindingRotateCheckedView.createContentChangeListener(serverMinutes)
    fun generateServiceMinutes():Int{
        return serverMinutes.get()
    }
    init {
        layoutType.set(1)
        BR.set(67)
        layout.set(layoutId)
        serverMinutes.onPropertyChange { _, _ ->
            try {
                if(serverMinutes.get() != projectItemList.serviceMinutes){
                    EventStatisticsUtil.onEvent(activity,"click_Btn_AppointmentSettingsPage_PerSeviceTime")
                }
            }catch (e:Exception){

            }

        }
    }



}
