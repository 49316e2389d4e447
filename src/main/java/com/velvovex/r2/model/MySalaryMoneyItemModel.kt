/*
 * Holds the bindable amount text, description text and divider-visibility flag for one row of the
 * item_mysalary_money layout.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.velvovex.r2.R

class MySalaryMoneyItemModel {
    companion object {
        val layoutId= R.layout.item_mysalary_money
    }
    val money=ObservableField<String>()
    val content=ObservableField<String>()
    val showLine=ObservableBoolean()
}
