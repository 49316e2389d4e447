/*
 * Holds a pay-type entry row's name and click listener, with its layout and binding id set at
 * construction.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.R

class ItemPayTypeEntryModel: BaseModel() {
     val name =ObservableField<String>()
     val click = ObservableField<View.OnClickListener>()
    init {
        layout.set(R.layout.item_paytype_entry)
        BR.set(103)
    }
}
