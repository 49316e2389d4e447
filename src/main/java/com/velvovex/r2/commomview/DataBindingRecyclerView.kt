/*
 * A RecyclerView that passes its model list to a BaseModelRecyclerViewAdapter. The models, the
 * adapter and one item decoration can be set in any order; the list reaches the adapter only once
 * both the adapter and the decoration are present.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.velvovex.r2.adapter.BaseModelRecyclerViewAdapter
import com.velvovex.r2.model.BaseModel

class DataBindingRecyclerView : RecyclerView {
    private var models: List<BaseModel>? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    constructor(mContext: Context) : super(mContext)
    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet)

    /**
     * Returns without effect while either is missing. The cast needs the adapter to be a
     * BaseModelRecyclerViewAdapter, which setModelAdapter ensures.
     */
    private fun updateAdapter() {
        adapter ?: return
        itemDecoration ?: return
        val clerkAdapter = adapter as BaseModelRecyclerViewAdapter
        clerkAdapter.setModels(models)
        clerkAdapter.notifyDataSetChanged()
    }

    /**
     * Only the first decoration is added; later calls are ignored.
     */
    fun setItemDecoration(itemDecotation: RecyclerView.ItemDecoration) {
        if (this.itemDecoration == null) {
            addItemDecoration(itemDecotation)
            this.itemDecoration = itemDecotation
            if (models != null) {
                updateAdapter()
            }
        }
    }

    fun setModelAdapter(adapter: BaseModelRecyclerViewAdapter?) {
        setAdapter(adapter)
        updateAdapter()
    }

    fun setModels(models: List<BaseModel>?) {
        this.models = models
        updateAdapter()
    }
}
