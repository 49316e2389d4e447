/*
 * Picks the item layout for each view type of the pull-message notice list.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context

import com.velvovex.r2.R

class PullMsgNoticeAdapter(activity: Activity, context: Context) :
        PullMsgBaseAdapter(activity, context) {
    /**
     * Type 0 is a notice, 1 is the load-more footer, and 2 is a join-shop notice. Any other type
     * gives 0.
     */
    override fun getLayoutId(viewType: Int): Int {
        if(viewType== 0){
            return R.layout.pullmsg_item_notice
        }else if(viewType== 1){
            return R.layout.loadmore
        }else if(viewType== 2){
            return R.layout.item_joinshop_notice
        }
        return 0
    }
}
