/*
 * Binds each market item to a row with a colored bar, a title and a nested grid whose adapter
 * receives the item's sub-items and the activity.
 */
package com.velvovex.r2.market.adapter

import android.app.Activity
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.market.MarketItem

/**
 * 商家适配器
 */

class MarketAdapter(val activity: Activity) : BaseQuickAdapter<MarketItem, BaseViewHolder>(R.layout.market_item) {

    override fun convert(holder: BaseViewHolder, item: MarketItem) {
        val rv_grid = holder.getView<RecyclerView>(R.id.rv_grid)
        val view = holder.getView<View>(R.id.view)
        try {
            // The color field is read as hex without a leading #; if parsing fails, the bar falls
            // back to #DA6464.
            view.setBackgroundColor(Color.parseColor("#" + item.color))

        } catch (e: Exception) {
            view.setBackgroundColor(Color.parseColor("#DA6464"))
        }

        holder.setText(R.id.tv_title, item.title)
        // A new grid adapter is created on every bind, so a recycled row shows the current item's
        // entries.
        rv_grid.adapter = MarketGridAdapter(activity, item.items)
    }

}
