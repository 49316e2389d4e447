/*
 * Groups a named section of member-sign items into consumed and left lists, each with its own
 * visibility flag.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import kotlin.jvm.JvmField

class ViewMemberSignOneModel constructor() {
    @JvmField
    val groupName = ObservableField<String>()
    @JvmField
    val consumeItemsVisible = ObservableBoolean()
    val leftItemsVisible = ObservableBoolean()
    @JvmField
    var consumedItems: List<BaseModel>? = null
    @JvmField
    var leftItems: List<BaseModel>? = null
}
