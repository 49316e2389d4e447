package com.velvovex.r2.commomview

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

import com.velvovex.r2.adapter.BaseModelAdapter
import com.velvovex.r2.model.BaseModel

/**
 * GridView for data binding: the binding hands over the adapter and the models separately, and
 * the models reach the adapter once both are there.
 */
class DataBindingGridView : GridView {
    /**
     * Kept so that models set before the adapter still reach it when setModelAdapter is called
     * later.
     */
    private var models: List<BaseModel>? = null

    constructor(mContext: Context) : super(mContext)
    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet)

    private fun updateAdapter() {
        // Cast fails quietly if an adapter of another type was set through setAdapter.
        val modelAdapter = adapter as? BaseModelAdapter ?: return
        modelAdapter.setModels(models)
        modelAdapter.notifyDataSetChanged()
    }

    fun setModelAdapter(adapter: BaseModelAdapter?) {
        // A null adapter empties the grid, and updateAdapter then stops at the cast.
        setAdapter(adapter)
        updateAdapter()
    }

    fun setModels(models: List<BaseModel>?) {
        this.models = models
        updateAdapter()
    }
}
