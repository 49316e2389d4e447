/*
 * Holds the bindable state of the account header, a coin count plus click listeners for history
 * and coin rules, and its init selects the myaccount_head layout.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.velvovex.r2.R

class MyAccountHeadModel : BaseModel() {
    init {
        BR.set(42)
        layout.set(R.layout.myaccount_head)
    }

    @JvmField
    val coin: ObservableInt = ObservableInt()
    @JvmField
    val historyClick: ObservableField<View.OnClickListener> = ObservableField()
    @JvmField
    val coinRuleClick: ObservableField<View.OnClickListener> = ObservableField()
}
