/*
 * Shows each MyGridItem in a grid cell with its name and icon. When a cell is tapped, it reads the
 * current user's permission from the user-info singleton. If that permission is in the item's
 * clickablePermission list, it jumps to the item's appRoute; otherwise it shows a long toast. The
 * permission is read at tap time, so a changed permission applies on the next tap without
 * rebinding.
 */
package com.velvovex.r2.person.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.person.MyGridItem
import com.velvovex.r2.jump.JumpManager
import com.velvovex.r2.util.GlideWrapper

class MyGridAdapter(activity: Activity) : BaseQuickAdapter<MyGridItem, BaseViewHolder>(R.layout.person_my_grid_item) {
    init {
        setOnItemClickListener { _, _, position ->
            val myGridItem = getItem(position)
            val permission = UserInfoResultDataManager.getInstance().permission
            // getItem returns null for a position outside the data list, and then the tap is
            // ignored.
            if (myGridItem != null) {
                //如果对此功能有使用权限则可以进入其页面
                if (myGridItem.clickablePermission.contains(permission)) {
                    JumpManager.getInstance().jumpByUrl(activity, mContext!!, myGridItem.appRoute)
                } else {
                    Toast.makeText(mContext, "您暂时没有权限使用该功能，请联系店主。", Toast.LENGTH_LONG).show()
                }

            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MyGridItem) {
        helper.setText(R.id.tv_title, item.name)
        GlideWrapper.loadImageWithResId(
            mContext, item.icon,
            helper.getView<ImageView>(R.id.iv_icon),
            R.drawable.empty_white
        )
    }
}
