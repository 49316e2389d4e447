/*
 * Declares the row for choosing no clerk, with a selected flag and a click listener that the
 * caller must fill in; it uses layout type 1, where clerk rows use 0.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity

class ItemBindToExistClerkNone(activity: BaseActivity) : BaseModel() {
    val selectNull = ObservableBoolean()
    val selectNullClick = ObservableField<View.OnClickListener>()

    companion object {
        val layoutId = R.layout.item_bindtoexsitclerk_none
    }

    init {
        layoutType.set(1)
        layout.set(layoutId)
        BR.set(131)
    }
}
