/*
 * Model for one technician row while a booking is being created, tied to one project category.
 * Tapping the row opens ActivityClerkPick for that category and time, and the picked clerk comes
 * back through onActivityResult into clerkData. Any change of clerkData or appointmentTime runs
 * checkClerkAvailable. That check asks the server for the bookable clerk list and sets
 * clerkIsUnSelectable when the chosen clerk is not available.
 */
package com.velvovex.r2.model

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivityClerkPick
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.AppointMentSettingServiceImpl
import com.velvovex.r2.viewconfig.ClerkPickConfig
import com.velvovex.r2.viewconfig.ClerkPickResult

/**
 * 创建预约时，已选项目分类对应的技师条目：点击后从该时段可预约的员工中选一位
 */
class ItemAppointMentCraftsmanModel(private val activity: BaseActivity) : BaseModel() {
    /**
     * Set by create. A row without it ignores clicks and skips the availability check.
     */
    var projectItemList: ProjectItemList? = null
    val craftsmanTitle = ObservableField<String>()
    val last = ObservableBoolean()
    val clickEvent = ObservableField<View.OnClickListener>()
    val clerkData = ObservableField<ClerkData>()
    //是否已选员工
    val selectedClerk = ObservableBoolean()
    //已选员工在当前预约时间是否不可预约
    val clerkIsUnSelectable = ObservableBoolean()
    val clerkUnSelectableDescription = ObservableField<String>("该员工此时间不可预约")
    //所有技师条目对应的查询参数
    var getOtherClerkListPostBeans: () -> List<GetBookClerkListPostBean> = { emptyList() }
    //预约开始时间的毫秒数字符串
    var appointmentTime: String = ""
        set(value) {
            // Only a real change reruns the server check, so setting the same time twice sends no
            // request.
            if (field != value) {
                field = value
                checkClerkAvailable()
            }
        }
    /**
     * Ties a picker result to the click that opened it; it is emptied once a matching result has
     * been taken.
     */
    private var selectClerkCallBackId: String = ""

    init {
        BR.set(50)
        layout.set(layoutId)
        // Runs on every set, including set(null), so clearing the clerk also resets selectedClerk
        // and clears the unavailable flag.
        clerkData.onPropertyChange { _, _ ->
            selectedClerk.set(clerkData.get() != null)
            checkClerkAvailable()
        }
        clickEvent.setOnClick {
            // Without a category there is nothing to pick for, so the click does nothing.
            val itemList = projectItemList ?: return@setOnClick
            // The current millis serve as a token for this click, and the ClerkPickResult must
            // carry the same value back.
            selectClerkCallBackId = System.currentTimeMillis().toString()
            // Registered only while the picker is open; onActivityResult removes it again for any
            // result with code 763.
            activity.addLifeCallBack(this)
            // Passes the current clerk as the preselected one, a quantity of 1, the category, the
            // booking time and the current query parameters.
            ActivityClerkPick.start(activity, ClerkPickConfig(
                    selectedClerks = listOfNotNull(clerkData.get()),
                    title = "选择" + itemList.categoryName + "技师",
                    quantity = 1,
                    callBackId = selectClerkCallBackId,
                    isBookCreateClerk = true,
                    getBookClerkListPostBeans = getOtherClerkListPostBeans(),
                    serviceTimeBegin = appointmentTime,
                    categoryId = itemList.categoryId), 763)
        }
    }

    /**
     * 预约时间或员工变化后，向服务器确认该员工在此时间是否仍可预约
     */
    private fun checkClerkAvailable() {
        val clerk = clerkData.get()
        val itemList = projectItemList
        // A missing clerk, category or time clears the flag rather than leaving an old warning in
        // place.
        if (clerk == null || itemList == null || appointmentTime.isBlank()) {
            clerkIsUnSelectable.set(false)
            return
        }
        // The time and clerk are captured so the filter can drop a reply that belongs to an older
        // request. For example, if the time changes from 10:00 to 11:00 before the first reply
        // arrives, only the reply for 11:00 sets the flag.
        val time = appointmentTime
        AppointMentSettingServiceImpl.getBookClerkList(activity, activity.applicationContext, activity,
                getOtherClerkListPostBeans(), time, itemList.categoryId)
                .filter { time == appointmentTime && clerk == clerkData.get() }
                .subscribeOnNext { beans ->
                    clerkIsUnSelectable.set(beans.find { it.id == clerk.id }?.availableType != 1)
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes belong to other callbacks on the same activity.
        if (requestCode != 763) return
        // Unregistered before the result checks, so a cancelled or mismatched pick also ends the
        // registration.
        activity.removeLifeCallBack(this)
        if (resultCode != Activity.RESULT_OK) return
        val clerkPickResult = BaseActivity.getResultParcelable(data) as? ClerkPickResult ?: return
        // Drops a result that carries a different token, such as one meant for another row.
        if (selectClerkCallBackId != clerkPickResult.callBackId) return
        selectClerkCallBackId = ""
        // An empty or null clerk list sets clerkData to null, which clears the row.
        clerkData.set(clerkPickResult.clerkDatas?.firstOrNull())
    }

    companion object {
        @JvmField
        val layoutId = R.layout.item_appointment_craftsmanmodel

        /**
         * Titles the row as the category name followed by 技师.
         */
        fun create(activity: BaseActivity, projectItemList: ProjectItemList): ItemAppointMentCraftsmanModel {
            return ItemAppointMentCraftsmanModel(activity).apply {
                this.projectItemList = projectItemList
                craftsmanTitle.set(projectItemList.categoryName + "技师")
            }
        }
    }
}
