package com.velvovex.r2.market.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.market.MarketGridItem
import com.velvovex.r2.jump.JumpManager
import com.velvovex.r2.util.GlideWrapper

class MarketGridAdapter(val activity: Activity, data: List<MarketGridItem>) :
        BaseQuickAdapter<MarketGridItem, BaseViewHolder>(R.layout.market_item_grid_item, data){
    init {
        // The click is looked up by position at click time, so it follows the current data even
        // after updates.
        setOnItemClickListener { adapter, view, position ->
            val marketGridItem = getItem(position)
            val permissions = UserInfoResultDataManager.getInstance().permission
            if (marketGridItem != null) {
                // The item opens only when its clickablePermission contains the user's
                // permission; otherwise a long toast asks the user to contact the owner.
                if (marketGridItem.clickablePermission.contains(permissions)) {
                    JumpManager.getInstance()
                            .jumpByUrl(activity, mContext, marketGridItem.appRoute)
                } else {
                    Toast.makeText(mContext, "您暂时没有权限使用该功能，请联系店主。", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    /**
     * Use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: MarketGridItem) {
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        // empty_white is the placeholder shown while the icon loads or if it fails.
        GlideWrapper.loadImageWithResId(mContext, item.icon, iv_icon, R.drawable.empty_white)
        helper.setText(R.id.tv_name, item.name)
    }

}
