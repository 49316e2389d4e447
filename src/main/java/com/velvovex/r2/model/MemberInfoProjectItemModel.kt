/*
 * Holds the bindable project name and remaining quantity for one member project item.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.databinding.ObservableInt

class MemberInfoProjectItemModel : BaseModel() {
    val projectName: ObservableField<String?> = ObservableField()
    val leftQuantity: ObservableInt = ObservableInt()
}
