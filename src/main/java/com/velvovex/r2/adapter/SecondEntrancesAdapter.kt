/*
 * Lays out second-level entrances as an icon and a name. A spacer is shown or hidden depending on
 * whether the row's adapter position is even or odd.
 */
package com.velvovex.r2.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.home.IconEntrancesBean
import com.velvovex.r2.util.GlideWrapper

class SecondEntrancesAdapter : BaseQuickAdapter<IconEntrancesBean, BaseViewHolder>(R.layout.home_second_entrances_item) {
    override fun convert(holder: BaseViewHolder, item: IconEntrancesBean) {
        // view_space is hidden when adapterPosition is odd. Position 1 hides it, while positions 0
        // and 2 keep it visible.
        holder.setGone(R.id.view_space, holder.adapterPosition % 2 != 0)
        val icon: ImageView = holder.getView(R.id.iv_icon)
        GlideWrapper.loadImage(mContext, icon, item.icon)
        holder.setText(R.id.tv_name, item.text)
    }
}
