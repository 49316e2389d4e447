/*
 * Holds bindable state for an order remark view, choosing its layout on creation; remark text,
 * visibility and editability start as observable fields.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.velvovex.r2.R
import com.velvovex.r2.util.EditTextChangeUtil

class OrderRemarkModel : BaseModel() {
    init {
        layout.set(R.layout.view_order_remark)
    }
    /**
     * Stores a dimension resource id, not a measured size.
     */
    val hintTextSize: ObservableInt = ObservableInt(R.dimen.tip_member_ts)
    val orderRemarks: ObservableField<String> = ObservableField()
    val visible: ObservableBoolean = ObservableBoolean(true)
    val orderRemarkWatcher = EditTextChangeUtil.createTextWatcher(orderRemarks)
    val editable : ObservableBoolean = ObservableBoolean(true)
}
