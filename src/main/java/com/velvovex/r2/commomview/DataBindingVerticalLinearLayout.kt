/*
 * Lays out one data-bound child per model, top to bottom, in a layout forced to vertical
 * orientation. Each call clears the old children; a null list leaves the layout empty.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.util.AttributeSet
import android.view.LayoutInflater

import com.velvovex.r2.model.BaseModel
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

class DataBindingVerticalLinearLayout:AutoLinearLayout{
    constructor(mContext: Context):super(mContext){
        orientation= VERTICAL
        dividerPadding
    }

    constructor(mContext: Context, mAttributeSet: AttributeSet?):super(mContext, mAttributeSet){
        orientation= VERTICAL
        dividerPadding
    }

    fun setModels(models:List<BaseModel>?){
        removeAllViews()
        models ?: return
        models.forEach {
            val binding:ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                    it.layout.get(), this, true)
            // Each inflated root is scaled by AutoUtils before the model is bound to the variable
            // id the model supplies.
            AutoUtils.auto(binding.root)
            binding.setVariable(it.BR.get(),it)
        }
    }
}
