/*
 * Builds the list-row model for an existing clerk that can be chosen for binding, copying one
 * ClerkData record into observable fields for the layout. The companion factory is the way in: it
 * creates the model, whose init has already set the layout, the layout type and the binding
 * variable, and then fills the fields from the record.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.velvovex.r2.R
import com.velvovex.r2.control.ClerkPropertyControl
import com.velvovex.r2.bean.ClerkData

class ItemBindToExistClerkModel : BaseModel() {
    //头像资源的id
    val clerkAvatarImgId = ObservableField<Int>()

    //技师姓名
    val clerkName = ObservableField<String>()

    //技师职称
    val clerkTitle = ObservableField<String>()

    //技师权限,取自职称
    val clerkAuthority = ObservableField<String>()

    //技师昵称
    val clerkNickName = ObservableField<String>()

    //该技师的id
    var clerkId = 0

    //技师是否被选中
    val clerkSelected = ObservableBoolean()

    companion object {
        const val layoutId = R.layout.item_bindto_existclerk
        // Both clerkTitle and clerkAuthority take clerkData.title, the avatar id comes from
        // ClerkPropertyControl.getCircleDrawable given the clerk id, and clerkSelected stays at
        // its default of false.
        fun obtainItemBindToExistClerkModel(clerkData: ClerkData): ItemBindToExistClerkModel {
            val itemBindToExistClerkModel = ItemBindToExistClerkModel()
            itemBindToExistClerkModel.clerkAvatarImgId.set(ClerkPropertyControl.getCircleDrawable(clerkData.id))
            itemBindToExistClerkModel.clerkName.set(clerkData.name)
            itemBindToExistClerkModel.clerkTitle.set(clerkData.title)
            itemBindToExistClerkModel.clerkAuthority.set(clerkData.title)
            itemBindToExistClerkModel.clerkNickName.set(clerkData.nameNick)
            itemBindToExistClerkModel.clerkId = clerkData.id
            return itemBindToExistClerkModel
        }
    }

    init {
        layout.set(layoutId)
        layoutType.set(0)
        BR.set(11)
    }
}
