/*
 * A view model feeding a vertical rounded bar chart cell with top and bottom labels, a height rate
 * and colours. Construction fixes the layout and binding id.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableFloat

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity

class VerticalRoundRectStatisticsModel(activity: BaseActivity) : BaseModel() {


    val topLabel = ObservableField<String>()
    val bottomLabel = ObservableField<String>()
    /**
     * A plain constant rather than an observable, so every instance keeps the entry animation on.
     */
    val openAnimWhenFirstDraw = true

    /**
     * 绘制进度
     */
    val drawingHeightRate = ObservableFloat()

    /**
     * 绘制的颜色
     */
    val colors: ObservableField<IntArray> = ObservableField()

    companion object {

        @JvmField
        val layoutId = R.layout.view_verticalroundrectstatistics
    }

    init {
        BR.set(144)
        layout.set(R.layout.view_verticalroundrectstatistics)
    }
}
