/*
 * Shows each market entrance as a remotely loaded icon with its name, using one fixed item layout.
 */
package com.velvovex.r2.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.home.IconEntrancesBean
import com.velvovex.r2.util.GlideWrapper

class MarketAdapter : BaseQuickAdapter<IconEntrancesBean, BaseViewHolder>(R.layout.market_item) {
    override fun convert(holder: BaseViewHolder, item: IconEntrancesBean) {
        val icon: ImageView = holder.getView(R.id.iv_icon)
        // The icon is loaded from item.icon through GlideWrapper into the iv_icon view.
        GlideWrapper.loadImage(mContext, icon, item.icon)
        holder.setText(R.id.tv_name, item.text)
    }
}
