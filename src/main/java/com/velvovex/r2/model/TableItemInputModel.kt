/*
 * A form row view model with a label, text content, hint and editable flag. A text watcher is
 * built around content, and construction fixes the layout and binding id.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.util.EditTextChangeUtil

class TableItemInputModel(activity: BaseActivity) : BaseModel() {

    companion object {

        @JvmField
        val layoutId = R.layout.tableitem_input
    }

    val label = ObservableField<String>()
    val content = ObservableField<String>()

    val contentHint = ObservableField<String>()
    val editable = ObservableBoolean()

    /**
     * The watcher is created once, from the same content field the layout binds, so both use one
     * instance.
     */
    val textChangeWatcher = EditTextChangeUtil.createWatcher(content)
    init {
        BR.set(139)
        layout.set(R.layout.tableitem_input)
    }

}
