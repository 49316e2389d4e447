/*
 * Item model for one order type option in a list, carrying its type codes, display name, selection
 * flag and click listener.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R

class OrderTypeItemModel : BaseModel() {
    init {
        BR.set(71)
        layoutType.set(0)
        layout.set(R.layout.ordertype_item)
    }

    //订单类型
    @JvmField
    var orderType: Int = 0
    //顾客类型
    @JvmField
    var customerType: Int = 0
    @JvmField
    var itemClick: ObservableField<View.OnClickListener> = ObservableField()
    @JvmField
    val typeName: ObservableField<String> = ObservableField()
    @JvmField
    val selected : ObservableBoolean = ObservableBoolean()
}
