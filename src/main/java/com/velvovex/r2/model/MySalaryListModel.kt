/*
 * Holds the bound fields of one salary history row: status, time, salary, a confirmed flag, a time
 * span and an optional bean of any type. Its init selects the item_myclerkhistory_salary layout
 * with layout type 0.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.velvovex.r2.R

class MySalaryListModel<T> : BaseModel() {
    companion object {
        val layoutId = R.layout.item_myclerkhistory_salary
    }

    init {
        layoutType.set(0)
        BR.set(71)
        layout.set(layoutId)
    }

    var bean: T? = null
    val status: ObservableField<String> = ObservableField()
    val time: ObservableField<String> = ObservableField()
    val salary: ObservableField<String> = ObservableField()
    val confirmed: ObservableBoolean = ObservableBoolean()
    val timeSpan: ObservableField<Long> = ObservableField()
}
