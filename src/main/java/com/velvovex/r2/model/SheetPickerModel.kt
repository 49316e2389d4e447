/*
 * Offers two bindable slots for confirm and cancel click listeners; it sets neither, so the owner
 * must fill both.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.activity.BaseActivity

class SheetPickerModel(private val activity: BaseActivity) : BaseModel() {

    val ensureBtnClick = ObservableField<View.OnClickListener>()
    val cancelBtnClick = ObservableField<View.OnClickListener>()

}
