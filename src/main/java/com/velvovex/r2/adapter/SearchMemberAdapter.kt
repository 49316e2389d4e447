/*
 * Maps the view types of the member search results to their item layouts.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context

import com.velvovex.r2.R

class SearchMemberAdapter(activity: Activity,context:Context):
        BaseModelRecyclerViewAdapter(activity,context){
    override fun getLayoutId(viewType: Int): Int {
        // Type 0 is a member row, 1 is a group header, 2 is the empty-state row, and any other
        // type gives 0.
        when(viewType){
            0-> return R.layout.search_member_item
            1->return R.layout.search_member_group_item
            2->return R.layout.search_member_nullstate_item
            else->return 0
        }
    }
}
