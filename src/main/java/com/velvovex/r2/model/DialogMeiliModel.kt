/*
 * Base model for the dialog_meili layout, holding the title, confirm text, cancel visibility and
 * both click listeners as bindable fields for subclasses or callers to fill.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity

open class DialogMeiliModel(activity: BaseActivity) : BaseModel() {
    val title = ObservableField<String>()
    val cancelVisible = ObservableBoolean()
    val cancelClick = ObservableField<View.OnClickListener>()
    val ensure = ObservableField<String>()
    val ensureClick = ObservableField<View.OnClickListener>()

    init {
        BR.set(84)
        layout.set(layoutId)
    }

    companion object {
        /**
         * Kept in the companion so the layout id can be read without creating a model.
         */
        val layoutId = R.layout.dialog_meili
    }
}
