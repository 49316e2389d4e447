/*
 * Holds a money text and its label for the bold money row, without extending BaseModel.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField

import com.velvovex.r2.R

class ItemBoldMoneyModel {
    companion object {
        val layoutId = R.layout.item_bold_money
    }

    val money = ObservableField<String>()
    val label = ObservableField<String>()
}
