/*
 * An open form row view model for a selectable field, with a label, content, an error text and a
 * click listener. Its defaults show the hint "请选择", the top divider only and a tip-sized content
 * text.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity

open class TableItemSelectModel(private val activity: BaseActivity) : BaseModel() {

    companion object {

        @JvmField
        val layoutId = R.layout.tableitem_select
    }

    val click = ObservableField<View.OnClickListener>()
    val label = ObservableField<String>()
    val content = ObservableField<CharSequence>()
    val errorDesc = ObservableField<String>()
    val hint = ObservableField<String>("请选择")
    val showTopSpaceLine = ObservableBoolean(true)
    val showBottomSpaceLine = ObservableBoolean(false)
    /**
     * getDimension returns pixels scaled for the device density, so the binding must apply this as
     * a pixel size.
     */
    val contentTextSize = ObservableFloat(activity.resources.getDimension(R.dimen.textsize_tip12))

    init {
        BR.set(140)
        layout.set(R.layout.tableitem_select)
    }
}
