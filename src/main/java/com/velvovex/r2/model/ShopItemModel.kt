/*
 * A list-row view model binding a shop's name, owner, address and optional head image URL.
 * Construction fixes the row layout and binding id.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity

class ShopItemModel<T>(activity: BaseActivity) : BaseModel() {

    companion object {

        val layoutId = R.layout.item_shop
    }

    val shopName: ObservableField<String> = ObservableField()

    val shopOwnerName: ObservableField<String> = ObservableField()

    val shopAddress: ObservableField<String> = ObservableField()

    val headFigureUrl: ObservableField<String?> = ObservableField()

    /**
     * Holds the caller's source object of any type, so a click handler can reach it later.
     */
    var bean: T? = null

    init {
        layout.set(layoutId)
        BR.set(134)
    }
}
