/*
 * Binds every instant order row to one layout and resets its inner scroll view on each bind.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context

import com.velvovex.r2.R
import com.velvovex.r2.databinding.InstantOrderlistItemBinding

class InstantOrderListAdapter(activity: Activity, context: Context):
        BaseModelRecyclerViewAdapter(activity,context){
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.instant_orderlist_item
    }

    /**
     * Scrolling back to the origin after the bind keeps a recycled view from keeping the previous
     * row's scroll offset.
     */
    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as InstantOrderlistItemBinding).scrollView.scrollTo(0, 0)
    }
}
