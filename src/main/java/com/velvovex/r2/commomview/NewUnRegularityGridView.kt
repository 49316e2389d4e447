/*
 * Fills a FlowLayout from a list of BaseModel. For each model, it inflates the model's own layout
 * into this view, scales it with AutoUtils and binds the model under the model's own variable id.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.util.AttributeSet
import android.view.LayoutInflater
import com.velvovex.r2.model.BaseModel
import com.zhy.autolayout.utils.AutoUtils
import com.zhy.view.flowlayout.FlowLayout

class NewUnRegularityGridView : FlowLayout {

    private val viewName: String = "UnRegularityGridView"


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setChildModels(models: List<BaseModel>?) {
        // Every call rebuilds the children from scratch. A null list leaves the layout empty.
        this.removeAllViews()
        models?.forEach {
            val dataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), it.layout.get(), this, true
            )
            AutoUtils.auto(dataBindingView.root)
            dataBindingView.setVariable(it.BR.get(), it)
        }
    }

}
