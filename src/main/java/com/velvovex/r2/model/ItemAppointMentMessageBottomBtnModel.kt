/*
 * Provides a bottom-button item whose click opens the appointment-creation screen from the given
 * activity. The button's visibility flag comes from the owner-role check.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.activity.ActivityAppointMentCreate
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.kextention.setOnClick
import com.velvovex.r2.util.UserPermissionUtil

class ItemAppointMentMessageBottomBtnModel(activity: BaseActivity) : BaseModel() {
    val ensureBtnClick = ObservableField<View.OnClickListener>()
    /**
     * The role is read once when the model is built, so a later role change is not reflected.
     */
    val showEnsureBtnClick = ObservableBoolean(UserPermissionUtil.isOwnerRole())
    init {
        ensureBtnClick.setOnClick {
            ActivityAppointMentCreate.start(activity)
        }
    }
}
