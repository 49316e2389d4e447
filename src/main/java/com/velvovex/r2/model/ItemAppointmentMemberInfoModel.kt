/*
 * Holds the member name and phone fields of the appointment form. The fields are filled from a
 * prefilled booking bean or from a chosen member, and the user edits them through the text
 * watchers. Each change is compared with the shared AppointMentCreateControl booking result to
 * track edits to prefilled values. getMemberId picks the id whose source still matches both
 * fields.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.text.TextWatcher
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.AppointMentCreateControl
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.bean.BookKeyInfoResultBean
import com.velvovex.r2.httprequest.bean.VipInfoData
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.util.EditTextChangeUtil

class ItemAppointmentMemberInfoModel(private val activity: BaseActivity) : BaseModel() {
    val memberName = ObservableField<String>()

    val memberTel = ObservableField<String>()

    val memberNameWatcher: ObservableField<TextWatcher> = EditTextChangeUtil.createWatcher(
        memberName
    )

    val memberTelWatcher: ObservableField<TextWatcher> = EditTextChangeUtil.createWatcher(
        memberTel
    )

    init {
        BR.set(63)
        layout.set(R.layout.item_appointment_memberinfo)

        // Setting the fields from a bean also triggers these listeners. An event is only sent when
        // the new value differs from the shared booking result.
        memberName.onPropertyChange { _, _ ->
            if (AppointMentCreateControl.bookKeyInfoResult != null) {
                val bookKeyInfoResultBean = AppointMentCreateControl.bookKeyInfoResult!!
                if (bookKeyInfoResultBean.memberName != memberName.get()) {
                    EventStatisticsUtil.onEvent(activity, "click_Btn_IntelligentInpuPage_Name")
                }
            }
        }
        memberTel.onPropertyChange { _, _ ->
            if (AppointMentCreateControl.bookKeyInfoResult != null) {
                val bookKeyInfoResultBean = AppointMentCreateControl.bookKeyInfoResult!!
                if (bookKeyInfoResultBean.memberTel != memberTel.get()) {
                    EventStatisticsUtil.onEvent(activity, "click_Btn_IntelligentInpuPage_Phone")
                }
            }
        }
    }


    var bookKeyInfoResultBean: BookKeyInfoResultBean? = null
        set(value) {
            // Equal beans are ignored, so setting one again keeps user edits. A null bean clears
            // both fields.
            if (field != value) {
                field = value
                memberName.set(value?.memberName)
                memberTel.set(value?.memberTel)
            }
        }
    var selectedMemberInfo: VipInfoData? = null
        set(value) {
            field = value
            // A null member leaves the fields as they are, and a null name or tel becomes an empty
            // string.
            value?.run {
                memberName.set(this.name ?: "")
                memberTel.set(this.tel ?: "")
            }
        }

    fun getMemberId(): Int {
        // A chosen member wins while both fields still match it. If the user picks a member and
        // then edits the phone, the check falls through to the bean and then to 0.
        selectedMemberInfo?.run {
            if (name == memberName.get()) {
                if (tel == memberTel.get()) {
                    return id
                }
            }
        }

        bookKeyInfoResultBean?.run {
            if (memberName == this@ItemAppointmentMemberInfoModel.memberName.get()) {
                if (memberTel == this@ItemAppointmentMemberInfoModel.memberTel.get()) {
                    return memberId
                }
            }
        }

        // 0 means the entered name and phone match neither source.
        return 0
    }

    companion object {
        @JvmField
        val layoutId = R.layout.item_appointment_memberinfo
    }
}
