/*
 * Lists statistics items as an amount and a label, and the amount can be masked.
 */
package com.velvovex.r2.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.home.StatisticsItemBean

import java.util.ArrayList

class HomeIncomeAdapter(data: ArrayList<StatisticsItemBean>?) :
        BaseQuickAdapter<StatisticsItemBean, BaseViewHolder>(R.layout.home_income_item_layout, data) {
    /**
     * When false, every row shows "****" in place of the item's value. The flag is read in
     * convert, so it only takes effect on rows that are bound after it changes.
     */
    var amountVisible = true

    override fun convert(view: BaseViewHolder, item: StatisticsItemBean) {
        val tvAmount: TextView = view.getView<TextView>(R.id.tvAmount)
        if (amountVisible) {
            tvAmount.text = item.value
        } else {
            tvAmount.text = "****"
        }
        view.setText(R.id.tvTextNema, item.text)
    }

    /**
     * The visibility flag is set before the data is replaced, so the rows bound by setNewData
     * already use the new flag.
     */
    fun setDataAndVisibility(data: MutableList<StatisticsItemBean>?, visiable: Boolean) {
        this.amountVisible = visiable
        super.setNewData(data)
    }

}
