/*
 * Bindable state for the appointment-record title: the title text and its click listener sit in
 * ObservableFields, so bound layouts update whenever either is set.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.activity.BaseActivity

/**
 *@描述:预约记录页标题对应model
 */

class ItemAppointMentTitleModel(
        private val activity: BaseActivity
) : BaseModel() {
    val title = ObservableField<String>()
    val titleClick = ObservableField<View.OnClickListener>()
}
