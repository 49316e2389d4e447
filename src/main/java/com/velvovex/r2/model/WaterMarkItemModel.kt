/*
 * Backs one watermark row in a list and keeps its checkbox icon in step with the selected flag.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.kextention.onPropertyChange
import com.velvovex.r2.view.template.TemplateViewGroup

/**
 * Description: 添加水印item model
 */

class WaterMarkItemModel(private val activity: BaseActivity) : BaseModel(){
    /**
     * Null until a caller assigns it.
     */
    var view:TemplateViewGroup? = null
    val selected = ObservableBoolean()
    val onClick = ObservableField<View.OnClickListener>()
    val checkBoxIcon = ObservableInt()
    val editClick = ObservableField<View.OnClickListener>()
    init {
        BR.set(147)
        layout.set(R.layout.item_watermark)
        // Set once up front because the listener below reacts only to later changes. With selected
        // at its default false, this picks checkboxnormal.
        checkBoxIcon.set(if(selected.get()) R.drawable.checkboxselected else R.drawable.checkboxnormal)
        selected.onPropertyChange { _, _ ->
            checkBoxIcon.set(if(selected.get()) R.drawable.checkboxselected else R.drawable.checkboxnormal)
        }
    }
}
