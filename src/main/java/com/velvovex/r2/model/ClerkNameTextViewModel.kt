/*
 * Wraps one ClerkData in an observable for the clerk name item layout; this class sets the value
 * only once, at construction.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.bean.ClerkData

class ClerkNameTextViewModel(private val activity: BaseActivity,
                             private val clerkData: ClerkData)
    : BaseModel(){
    val clerkDataOb = ObservableField<ClerkData>(clerkData)
    init {
        BR.set(24)
        layout.set(R.layout.item_textview_clerk)
    }
}
