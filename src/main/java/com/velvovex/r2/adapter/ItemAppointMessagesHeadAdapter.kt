/*
 * Renders each date-strip entry with the ItemAppintMessagesHeadDateModel layout for any view type,
 * taking its context from the activity.
 */
package com.velvovex.r2.adapter

import android.app.Activity

import com.velvovex.r2.model.ItemAppintMessagesHeadDateModel

/**
 * 预约页顶部日期条的适配器，每一项都是一天
 */
class ItemAppointMessagesHeadAdapter(activity: Activity) : BaseModelRecyclerViewAdapter(activity, activity.applicationContext) {
    override fun getLayoutId(viewType: Int): Int = ItemAppintMessagesHeadDateModel.layoutId
}
