/*
 * Renders each shop search result with the ShopItemModel layout and styles its rounded-corner
 * image.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context

import com.velvovex.r2.R
import com.velvovex.r2.commomview.RoundCornersImageView
import com.velvovex.r2.model.ShopItemModel

class SearchShopAdapter(activity: Activity,context:Context): BaseModelRecyclerViewAdapter(activity,context){
    override fun getLayoutId(viewType: Int)=
            ShopItemModel.layoutId

    /**
     * After the base bind, a bordered image is configured with setRelaSize(90, 90, 4). The safe
     * calls skip this when the binding or the image view is missing.
     */
    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        var imageView = binding?.root?.findViewById<RoundCornersImageView>(R.id.idRoundsCorners)
        imageView?.setShowBorder(true)
        imageView?.setRelaSize(90, 90, 4)
    }

}
