/*
 * Supplies a wheel widget with a list of strings drawn as black text, sized from a dimension
 * resource, with extra vertical padding on each text view.
 */
package com.velvovex.r2.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.velvovex.r2.R
import com.zhy.autolayout.utils.AutoUtils
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter

class TextWheelViewAdapter(context:Context, items:List<String>):AbstractWheelTextAdapter(context){
    var items:List<String>?=null
    init {
        this.items=items
        setTextColor(Color.parseColor("#000000"))
        setTextSize(context.resources.getDimensionPixelSize(R.dimen.chosecity_item_ts))
    }
    override fun getItemsCount(): Int {
        // A null list counts as empty.
        return (items ?: listOf()).size
    }

    override fun notifyDataChangedEvent() {
        super.notifyDataChangedEvent()
    }

    override fun getItemText(index: Int): CharSequence?{
        index?.let {
            // Indexes outside 0 until size give null; with three items, index 3 returns null.
            if(it>=0 && it<items!!.size){
                return items!!.get(it)
            }
        }
        return null
    }

    override fun getTextView(view: View, textResource: Int): TextView? {
        val textView = super.getTextView(view, textResource)
        // Only the top and bottom padding change, to the scaled dimension; the horizontal padding
        // stays as the superclass set it.
        val padding = AutoUtils.getPercentHeightSize(context.resources.getDimensionPixelSize(R.dimen.five))
        textView!!.setPadding(textView.paddingLeft,padding,textView.paddingRight,padding)
        return textView
    }
}
