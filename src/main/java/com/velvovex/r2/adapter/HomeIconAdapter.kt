/*
 * Shows each icon entrance as an image and a caption from the bean's icon and text.
 */
package com.velvovex.r2.adapter

import android.support.v7.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.home.IconEntrancesBean
import com.velvovex.r2.util.GlideWrapper

class HomeIconAdapter(data: ArrayList<IconEntrancesBean>?):
        BaseQuickAdapter<IconEntrancesBean, BaseViewHolder>(R.layout.home_icon_item_layout, data) {
    override fun convert(view: BaseViewHolder, item: IconEntrancesBean) {
        val imageView: AppCompatImageView = view.getView<AppCompatImageView>(R.id.iconImg)
        // The image is loaded from item.icon, with R.drawable.shopdefhead passed in as the
        // fallback image.
        GlideWrapper.loadImageWithResId(this.mContext, item.icon, imageView, R.drawable.shopdefhead)
        view.setText(R.id.tvIconName, item.text)
    }
}
