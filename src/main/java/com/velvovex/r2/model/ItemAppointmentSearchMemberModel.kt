/*
 * Wraps a ComponentSearchMemberModel for an appointment row and adds a shop-member toggle, where
 * clicks flip isShopMember and turning it off clears the search text.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.kextention.setOnClick

class ItemAppointmentSearchMemberModel(private val activity: BaseActivity) : BaseModel() {
    companion object {
        const val layoutId = R.layout.item_appointment_searchmember
        const val TAG = "ItemAppointmentSearchMemberModel"
    }

    val componentSearchModel: ComponentSearchMemberModel = ComponentSearchMemberModel(activity)
    val isShopMember = ObservableBoolean(true)

    val isShopMemberClick = ObservableField<View.OnClickListener>()

    init {
        componentSearchModel.hintText.set("搜索顾客手机号码/卡号/微信号...")
        // Only the switch to false clears searchText; switching back to true leaves the empty text
        // as it is.
        isShopMember.onPropertyChange { _, _ ->
            if(!isShopMember.get()){
                componentSearchModel.searchText.set("")
            }
        }
        // Each click inverts the current flag, so two clicks restore the original state.
        isShopMemberClick.setOnClick {
            isShopMember.set(!isShopMember.get())
        }
        BR.set(65)
        layout.set(layoutId)
    }
}
