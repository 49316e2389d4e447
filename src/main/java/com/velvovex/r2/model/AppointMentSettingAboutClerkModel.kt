/*
 * Backs the screen for one clerk's reserved period. In edit mode it fills observable begin and end
 * minutes from the config's period and passes both to the day-range picker through a listener. The
 * delete button opens a confirm dialog. Confirming posts the period's stored begin, end and day
 * with ops 3, and on success shows a toast and closes the activity. bookRetainClerkTimeVO must be
 * non-null when isEdit is true, and building the delete request dereferences it with !! as well.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.annotation.LayoutRes
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.dialog.CommonDialog
import com.velvovex.r2.httprequest.bean.UpdateRetainPeriodPostBean
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.showToast
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.view.AppointMentSettingSelectDayBeginAndDayEndView
import com.velvovex.r2.viewconfig.AppointMentSettingAboutClerkConfig

class AppointMentSettingAboutClerkModel(private val activity: BaseActivity, private
val appointMentSettingAboutClerkConfig:
AppointMentSettingAboutClerkConfig
) : BaseModel() {
    val isEdit = ObservableBoolean(appointMentSettingAboutClerkConfig.isEdit)
    /**
     * Stays 0 when not editing. In edit mode, with a business day of 540–1260, a period of
     * 480–1320 gives 0 and a period of 600–720 gives 600.
     */
    val dayBegin = ObservableInt().apply {
        if (appointMentSettingAboutClerkConfig.isEdit) {
            // If the reserved period covers the whole business day, the picker opens on the
            // whole day, 0 to 1440 (24 × 60 minutes).
            if (appointMentSettingAboutClerkConfig.bookRetainClerkTimeVO!!.begin <= appointMentSettingAboutClerkConfig.bookConfigBean.dayBegin && appointMentSettingAboutClerkConfig.bookRetainClerkTimeVO!!.end >= appointMentSettingAboutClerkConfig.bookConfigBean.dayEnd) {
                set(0)
            } else {
                set(appointMentSettingAboutClerkConfig.bookRetainClerkTimeVO!!.begin)
            }
        }
    }
    /**
     * Pairs with dayBegin: it gets 1440 under the same condition that sets dayBegin to 0, and the
     * period's end otherwise.
     */
    val dayEnd = ObservableInt().apply {
        if (appointMentSettingAboutClerkConfig.isEdit) {
            if (appointMentSettingAboutClerkConfig.bookRetainClerkTimeVO!!.begin <= appointMentSettingAboutClerkConfig.bookConfigBean.dayBegin && appointMentSettingAboutClerkConfig.bookRetainClerkTimeVO!!.end >= appointMentSettingAboutClerkConfig.bookConfigBean.dayEnd) {
                set(1440)
            } else {
                set(appointMentSettingAboutClerkConfig.bookRetainClerkTimeVO!!.end)
            }
        }
    }
    /**
     * Assigned in init from createTimeChangeListener over dayBegin and dayEnd. Init runs after
     * both initializers above, so the listener gets the already-seeded instances.
     */
    val bussinessTimeChangeListener: AppointMentSettingSelectDayBeginAndDayEndView.TimeChangeListener
    /**
     * Holds the delete handler, which init sets once.
     */
    val deleteBtnClick = ObservableField<View.OnClickListener>()

    companion object {
        // @JvmField makes this a static Java field, so it can be read without an instance of the
        // model.
        @JvmField @LayoutRes val layoutId: Int = R.layout.activity_appointment_setting_aboutclerk
    }

    init {
        bussinessTimeChangeListener = AppointMentSettingSelectDayBeginAndDayEndView
                        .createTimeChangeListener(dayBegin, dayEnd)
        deleteBtnClick.setOnClick {
            // A new dialog is built on every click, so each tap gets its own title, message and
            // button setup.
            val commonDialog = CommonDialog(activity)
            val config = CommonDialogConfigBean().apply {
                title = "提示"
                message = "删除后，该时间段及员工恢复预约"
                leftBtn = "取消"
                rightBtn = "确定"
            }
            commonDialog.setConfig(config)
            commonDialog.setLeftClickListener {
                commonDialog.dismiss()
            }
            // The dialog is dismissed before the request is sent. The toast and finish run only
            // when subscribeOnNext delivers a value, so a request that emits nothing leaves the
            // activity open.
            commonDialog.setRightClickListener {
                commonDialog.dismiss()
                AppointMentSettingServiceImpl
                        .updateRetainPeriod(activity, activity.applicationContext,
                                activity, generateUpdateRetainPeriod())
                        .subscribeOnNext {
                            activity.showToast("删除成功")
                            activity.finish()
                        }
            }
            commonDialog.show()
        }
    }

    /**
     * Builds the request from the stored period, not from dayBegin and dayEnd. So picker edits
     * never change which period is deleted: a whole-day period of 480–1320 is sent as 480–1320
     * even though the picker shows 0–1440.
     */
    private fun generateUpdateRetainPeriod(): UpdateRetainPeriodPostBean {
        val updateRetainPeriodPostBean = UpdateRetainPeriodPostBean()
        updateRetainPeriodPostBean.begin = appointMentSettingAboutClerkConfig
                .bookRetainClerkTimeVO!!.begin
        updateRetainPeriodPostBean.end = appointMentSettingAboutClerkConfig
                .bookRetainClerkTimeVO!!.end
        updateRetainPeriodPostBean.day = appointMentSettingAboutClerkConfig.day
        updateRetainPeriodPostBean.ops = 3  // 删除ops为3
        return updateRetainPeriodPostBean
    }
}
