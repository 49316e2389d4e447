/*
 * A DataBindingRotateCheckedView variant that always shows the left button and does not cap the
 * count. After inflation, it replaces the middle view with the centred rotateIdmiddle1 field and
 * makes that field editable.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.velvovex.r2.R

/**
 * 数字输入的DataBindingRotateCheckedView
 */
class NumberInputDataBindingRotateCheckedView :DataBindingRotateCheckedView{
    constructor(mContext: Context) : super(mContext){
        alwaysShowLeftBtn = true
        limitMaxCount = false
    }
    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet){
        alwaysShowLeftBtn = true
        limitMaxCount = false
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The old middle view is hidden before mMiddle is reassigned, so only the new field is
        // shown.
        mMiddle.visibility = View.GONE
        mMiddle = findViewById(R.id.rotateIdmiddle1);
        setNumEditable(true)
        mMiddle.gravity = Gravity.CENTER
        //将中间的输入修改为可编辑！！！

        mMiddle.visibility = View.VISIBLE
        mLeft.visibility = View.VISIBLE
    }
}
