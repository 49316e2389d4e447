/*
 * Fills a child row of a subscription item with the category name, an extra-demand label and,
 * optionally, the assigned clerk.
 */
package com.velvovex.r2.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.home.ItemListBean

import java.util.ArrayList

class HomeSubscribeChildAdapter(data: ArrayList<ItemListBean>?)
    :BaseQuickAdapter<ItemListBean, BaseViewHolder>(R.layout.home_subscribe_child_item_layout,data) {
    override fun convert(view: BaseViewHolder, item: ItemListBean) {
        val tvSpecified = view.getView<TextView>(R.id.tvSpecified)
        val tvArrange = view.getView<TextView>(R.id.tvArrange)
        // The label depends on extendDemand. For 2, the text is set only for the two category
        // names checked here, and 0 clears it. Any other category with 2, or any value outside 0
        // to 3, leaves tvSpecified as it was.
        if (item.extendDemand == 2) {
            if ("美甲" == item.categoryName) {
                tvSpecified.text = "只卸甲"
            } else if ("美睫" == item.categoryName) {
                tvSpecified.text = "只补睫毛"
            }
        } else if (item.extendDemand == 3) {
            tvSpecified.text = "卸完再做"
        } else if (item.extendDemand == 1) {
            tvSpecified.text = "需要先卸"
        } else if (item.extendDemand == 0) {
            tvSpecified.text = ""
        }
        // A clerkId of 0 means no clerk was chosen, so the label is cleared. Otherwise the clerk's
        // nickname is appended to the fixed prefix.
        if (item.clerkId == 0) {
            tvArrange.text = ""
        } else {
            tvArrange.text = "指定手艺人 " + item.clerkNickName
        }
        view.setText(R.id.tvName, item.categoryName)
    }
}
