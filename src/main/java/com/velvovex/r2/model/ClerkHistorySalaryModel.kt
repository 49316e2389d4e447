/*
 * Data-binding row model for one line of a clerk's salary history. It holds display strings, the
 * source bean and a confirmed flag, and its init block fills in the layout settings inherited from
 * BaseModel.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.velvovex.r2.R
import com.velvovex.r2.httprequest.bean.ClerkHistorySalaryBean

/**
 * 描述 员工薪酬历史的模型
 */

class ClerkHistorySalaryModel : BaseModel() {
    val status = ObservableField<String>()
    val time = ObservableField<String>()
    val salary = ObservableField<String>()
    val clerkHistorySalaryBean = ObservableField<ClerkHistorySalaryBean>()
    val confirmed = ObservableBoolean()

    init {
        layoutType.set(0)
        BR.set(71)
        layout.set(R.layout.item_clerkhistory_salary)
    }
}
