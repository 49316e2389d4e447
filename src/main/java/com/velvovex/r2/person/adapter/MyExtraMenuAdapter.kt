package com.velvovex.r2.person.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.ExtraMenu
import com.velvovex.r2.tools.util.SharePreferRenceUtil

/**
 * "我的"页面的菜单：标题、提示和未读红点
 */
class MyExtraMenuAdapter : BaseQuickAdapter<ExtraMenu, BaseViewHolder>(R.layout.person_my_extra_menu_item) {
    /**
     * Rows are rebound on every scroll. The dot follows the flag stored under item.key, and
     * item.showNotice decides only when nothing is stored there.
     */
    override fun convert(helper: BaseViewHolder, item: ExtraMenu) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_tips, item.tips)
        // A dot the user has dismissed is stored as false under the item's key.
        helper.setGone(R.id.view_notice, SharePreferRenceUtil.getBoolean(item.key, item.showNotice))
    }
}
