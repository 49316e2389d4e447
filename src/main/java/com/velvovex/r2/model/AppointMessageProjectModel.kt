/*
 * Turns one BookTimeLineVO into bindable row state for an appointment message list: project name,
 * clerk description, clerk name, clerk id, background and a visibility flag. create copies the
 * fields over. A listener registered in init then keeps showClerkInfo equal to clerkId > 0
 * whenever clerkId changes.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.ClerkPropertyControl
import com.velvovex.r2.httprequest.bean.BookTimeLineVO
import com.velvovex.r2.kextention.onPropertyChange

class AppointMessageProjectModel(private val activity: BaseActivity) : BaseModel() {
    var bookTimeLineVO: BookTimeLineVO? = null
    val projectName = ObservableField<String>()
    val clerkDesc = ObservableField<String>("指定手艺人")
    val clerkName = ObservableField<String>()
    val clerkId = ObservableInt()
    val clerkBg = ObservableInt()
    val showClerkInfo = ObservableBoolean()

    init {
        BR.set(7)
        layout.set(R.layout.item_appointment_messageprojectmodel)
        // clerkId starts at 0, so setting a positive id in create fires this listener and already
        // shows the clerk info. A later change to the id still toggles visibility without going
        // through create.
        clerkId.onPropertyChange { sender, propertyId ->
            showClerkInfo.set(clerkId.get() >
                    0)
        }
    }

    companion object {
        fun create(activity: BaseActivity, bookTimeLineVO: BookTimeLineVO) : AppointMessageProjectModel {
            val appointmentMessageProjectModel = AppointMessageProjectModel(activity)
            appointmentMessageProjectModel.bookTimeLineVO = bookTimeLineVO
            // A fixed label replaces the category name only when extendDemand is 2 and
            // categoryName matches that one literal. Any other combination shows categoryName as
            // it is.
            if (bookTimeLineVO.extendDemand == 2 && "美睫" == bookTimeLineVO.categoryName) {
                appointmentMessageProjectModel.projectName.set("只补睫毛")
            } else {
                appointmentMessageProjectModel.projectName.set(bookTimeLineVO.categoryName)
            }
            // A clerkId of 0 means no assigned clerk: the name and id keep their defaults and the
            // info is hidden. Any other value, negatives included, sets the name and id and shows
            // the info.
            if (bookTimeLineVO.clerkId == 0) {
                appointmentMessageProjectModel.clerkDesc.set("到店安排手艺人")
                appointmentMessageProjectModel.showClerkInfo.set(false)
            } else {
                appointmentMessageProjectModel.clerkName.set(bookTimeLineVO.clerkNickName)
                appointmentMessageProjectModel.clerkId.set(bookTimeLineVO.clerkId)
                appointmentMessageProjectModel.clerkDesc.set("指定手艺人")
                appointmentMessageProjectModel.showClerkInfo.set(true)
            }
            // This runs for both branches, so a row with clerkId 0 also gets a drawable from
            // getCircleDrawable.
            appointmentMessageProjectModel.clerkBg.set(ClerkPropertyControl.getCircleDrawable
            (bookTimeLineVO.clerkId))
            return appointmentMessageProjectModel
        }
    }
}
