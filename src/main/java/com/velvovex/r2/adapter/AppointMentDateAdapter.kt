/*
 * Shows a grid of time-slot cells, reusing the base adapter's binding and giving every item the
 * ItemAppointMentDateCellModel layout, whatever its view type.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context

import com.velvovex.r2.model.ItemAppointMentDateCellModel

/**
 * 选择预约时间的时段表格的适配器，每一格是一个可预约的时段
 */
class AppointMentDateAdapter(activity: Activity, context: Context) : BaseModelRecyclerViewAdapter(activity, context) {
    override fun getLayoutId(viewType: Int): Int = ItemAppointMentDateCellModel.layoutId
}
