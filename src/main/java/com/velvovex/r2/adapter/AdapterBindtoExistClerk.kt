/*
 * Maps view types to item layouts for an adapter whose base class inflates and binds each row.
 * Type 0 is an existing-clerk row, type 1 is the ItemBindToExistClerkNone layout, and anything
 * else yields 0.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context

import com.velvovex.r2.R
import com.velvovex.r2.model.ItemBindToExistClerkNone

class AdapterBindtoExistClerk(activity: Activity,context:Context) : BaseModelRecyclerViewAdapter(activity,context) {
    override fun getLayoutId(viewType: Int):Int {
        when(viewType){
            0-> return R.layout.item_bindto_existclerk
            1-> return ItemBindToExistClerkNone.layoutId
            else->return 0
        }
    }
}
