/*
 * Row model for the gift list that turns a GiftsBean into display strings once, at construction,
 * so later changes to the bean do not reach these fields. The click listeners and showDeleteBtn
 * start empty, and the list's owner fills them.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.formatDateString
import com.velvovex.r2.httprequest.bean.GiftsBean

/**
 * 赠送项目列表的一行：会员、来源、时间、经手人、赠送的项目，可删除时露出删除按钮。
 */
class ItemGiftListModel(val giftsBean: GiftsBean, memberName: String?) : BaseModel() {
    val memberName = ObservableField<String>(memberName ?: "")
    val giftSource = ObservableField<String>(giftsBean.soureceName)
    val createdTime = ObservableField<String>((giftsBean.created ?: "").formatDateString("yyyy/MM/dd HH:mm"))
    /**
     * With no cashier the label is empty. A cashier with no name still shows the 经手人 prefix.
     */
    val clerkName = ObservableField<String>(giftsBean.cashierInfo?.let { "经手人：" + (it.name ?: "") } ?: "")
    /**
     * One line per gift item, written as name, x and quantity; items A with 2 and B with 1 give
     * Ax2 and Bx1 on two lines.
     */
    val giftItem = ObservableField<String>(giftsBean.giftItemList?.joinToString("\n") { "${it.name}x${it.quantity}" } ?: "")
    val itemClick = ObservableField<View.OnClickListener>()
    val showDeleteBtn = ObservableBoolean()
    val deleteClick = ObservableField<View.OnClickListener>()

    init {
        BR.set(70)
        layout.set(layoutId)
    }

    companion object {
        @JvmField
        val layoutId = R.layout.item_giftlist
    }
}
