/*
 * Shows pickable project rows and wires a quantity selector into each row whose binding is a
 * pick-item binding, so selector changes are written straight into that row's model.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import com.velvovex.r2.databinding.ItemProjectPickBinding
import com.velvovex.r2.model.PickProjectItemModel
import com.velvovex.r2.rx.SimpleAction

class PickProjectAdapter(activity:Activity,context:Context):BaseModelAdapter(activity,context){

    private fun initQuantitySelectView(viewDataBinding: ItemProjectPickBinding, position: Int) {
        val quantitySelectView = viewDataBinding.quantitySelectView
        // The selector is editable, capped at 99 and subscribed before setNum, so it starts from
        // the stored quantity and every later value lands in item.quantity.
        quantitySelectView.setNumEditable(true)
        quantitySelectView.setMaxCount(99)
        val item = getItem(position) as PickProjectItemModel
        quantitySelectView.subscribe(object : SimpleAction<Int>() {
            override fun onNext(t: Int?) {
                item.quantity.set(t!!)
            }
        })
        quantitySelectView.setNum(item.quantity.get())
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        val binding = view.tag as ViewDataBinding
        if(binding is ItemProjectPickBinding){
            initQuantitySelectView(binding, position)
        }
        return view
    }

    /**
     * Two view types let the list recycle pick rows and other rows separately; only pick rows get
     * a selector.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }
}
