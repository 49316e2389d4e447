/*
 * Turns each tag string into a TextView inflated from the tag layout; attachToRoot is false
 * because the flow layout adds the returned view itself.
 */
package com.velvovex.r2.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velvovex.r2.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TagFlowAdapter(datas: List<String>?):TagAdapter<String>(datas){
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        val tv = LayoutInflater.from(parent.context).inflate(R.layout.home_tag_item_flow_layout, parent, false) as TextView
        tv.setText(t)
        return tv
    }
}
