/*
 * Backs the service-time row of the appointment form. A click opens the time picker, and the
 * picked time comes back through onActivityResult into setSelectedTime. setSelectedTime stores the
 * time, notifies selectedTimeChangeEvent and shows the time formatted in content. It then has
 * changeState ask the schedule service whether that slot still has room, and the answer goes into
 * errorDesc. Clerk ids and post beans come from lambdas the owner assigns, and they are read again
 * on each click or check.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityAppointmentSelectTime
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.formatDateString
import com.velvovex.r2.httprequest.bean.BookKeyInfoResultBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.tools.util.TimerHelpUtil
import com.velvovex.r2.viewconfig.ActivityAppointmentSelectTimeResult
import com.velvovex.r2.viewconfig.AppointmentSelectTimeConfig

class ItemAppointmentCreateServerTimeModel(private val activity: BaseActivity) :
    BaseModel() {
    val click = ObservableField<View.OnClickListener>()

    val content = ObservableField<CharSequence?>()

    val errorDesc = ObservableField<String>()

    val label = ObservableField<String>()

    val hint = ObservableField<String>("请选择")

    val last = ObservableBoolean(true)

    private var selectedTime: String = ""

    /**
     * The owner replaces these hooks. With the defaults, no one is told of changes, and the picker
     * and the schedule query get empty clerk lists.
     */
    var selectedTimeChangeEvent: (String) -> Unit = { value -> }

    var getSelectedClerkId: () -> List<Int> = {
        listOf()
    }

    var generateBookClerkPostBeans: () -> List<GetBookClerkListPostBean> = {
        listOf()
    }

    init {
        BR.set(140)
        layout.set(R.layout.item_appointment_create_server_time)
        label.set("服务时间")
        click.setOnClick {
            // Registers this model so the activity forwards its result to onActivityResult, where
            // the same request code 762 is checked.
            activity.addLifeCallBack(this)
            ActivityAppointmentSelectTime.startForResult(
                activity,
                AppointmentSelectTimeConfig(
                    getSelectedClerkId(),
                    selectedTime,
                    generateBookClerkPostBeans()
                ), 762
            )
            // The click is only counted when the form was prefilled from a bean.
            if (bookKeyInfoResultBean != null) {
                EventStatisticsUtil.onEvent(
                    activity,
                    "click_Btn_IntelligentInpuPage_ServiceTime"
                )
            }
        }
    }

    private fun changeState(currentTime: String) {
        // A blank time clears any error and skips the schedule query.
        if (currentTime.isBlank()) {
            errorDesc.set("")
            return
        }
        val bookClerkList = generateBookClerkPostBeans()
        val clerkIds: ArrayList<Int> = ArrayList(bookClerkList.size)
        bookClerkList.forEach {
            clerkIds.add(it.clerkId)
        }
        AppointMentSettingServiceImpl.getBookSchedule(
            activity,
            activity.applicationContext, activity, selectedTime,
            clerkIds, bookClerkList
        )
            // drop results for a time that has been replaced meanwhile
            .filter {
                currentTime == selectedTime
            }
            .subscribeOnNext { list ->
                val currentRelativeMinute =
                    (currentTime.toLong() - TimerHelpUtil.getDayStart(currentTime.toLong())) / (60000)
                val findFirst = list.firstOrNull {
                    it.begin >= currentRelativeMinute
                }
                findFirst?.run {
                    if (left <= 0) {
                        errorDesc.set("该时间段已约满，请重新选择")
                    } else {
                        errorDesc.set("")
                    }
                } ?: run {
                    errorDesc.set("")
                }
            }
    }

    private fun setSelectedTime(value: String) {
        // The change hook fires only on a real change, but the schedule check and text update run
        // every time, so setting the same value again rechecks availability.
        if (selectedTime != value) {
            selectedTimeChangeEvent(value)
        }
        selectedTime = value
        changeState(value)
        if (selectedTime.isBlank()) {
            content.set("")
        } else {
            selectedTime.formatDateString("MM月dd日 HH:mm").run {
                content.set(this)
            }
        }
    }

    var bookKeyInfoResultBean: BookKeyInfoResultBean? = null
        set(value) {
            field = value
            // A null bean leaves the current time untouched.
            value?.run {
                setSelectedTime(serviceTimeBegin ?: "")
            }
        }

    val serviceTimeBegin: String?
        get() = selectedTime

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored, and result.time is asserted
        // non-null.
        if (requestCode == 762) {
            if (resultCode == Activity.RESULT_OK) {
                activity.removeLifeCallBack(this)
                val result = BaseActivity.getResultParcelable(data) as ActivityAppointmentSelectTimeResult
                setSelectedTime(result.time!!)
            }
        }
    }

    companion object {
        @JvmField
        val layoutId: Int = R.layout.item_appointment_create_server_time
    }
}
