/*
 * Holds two lists of cashier project row models, one plain and one editable, plus a title picked
 * once from the constructor flag. Both lists start empty.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField

class ViewCashierModel(isBestOwProject: Boolean) {

    /**
     * 普通的项目编辑
     */
    val projectModels: ObservableField<MutableList<ItemCashierProjectModel>> = ObservableField(ArrayList())

    /**
     * 可编辑的项目编辑
     */
    val editableProjectModels: ObservableField<MutableList<ItemCashierEditableProjectModel>> = ObservableField(arrayListOf())

    /**
     * title描述是免费消费项目还是次卡消费项目
     */
    val title = ObservableField<String>()


    /**
     * The title is set only here; a true flag gives the free-consumption label, and false gives
     * the count-card label.
     */
    init {
        if (isBestOwProject) {
            title.set("免费消费项目")
        } else {
            title.set("次卡消费项目")
        }
    }
}
