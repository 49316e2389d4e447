/*
 * Holds the bindable state of a salary title row: its title, the detail button's click listener
 * and whether that button shows.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.velvovex.r2.R

class MySalaryItemTitleModel {
    companion object {
        val layoutId = R.layout.item_mysalary_title
    }

    val title: ObservableField<String> = ObservableField()
    val detailClick: ObservableField<View.OnClickListener> = ObservableField()
    val showDetailBtn: ObservableBoolean = ObservableBoolean()
}
