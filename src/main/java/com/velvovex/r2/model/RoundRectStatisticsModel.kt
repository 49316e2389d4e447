/*
 * Holds bindable left and right labels, gradient colours and a drawing-width ratio for a
 * rounded-rectangle statistics view; the constructor only sets the base model's layout, the same
 * one as the companion layoutId.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableFloat

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity

/**
 * 统计图形倒圆角矩形model
 */
class RoundRectStatisticsModel(activity: BaseActivity):BaseModel() {
    companion object {
        @JvmField
        val layoutId = R.layout.view_roundrectstatistics
    }

    //左边文字
    val leftLabel = ObservableField<String>()
    //右边文字
    val rightLabel = ObservableField<String>()
    //gradient colors
    val colors = ObservableField<IntArray>()
    //第一次draw的时候播放动画
    val openAnimWhenFirstDraw = true
    //绘制长度占比
    val drawingWidthRate = ObservableFloat()


    init {
        BR.set(127)
        layout.set(R.layout.view_roundrectstatistics)
    }
}
