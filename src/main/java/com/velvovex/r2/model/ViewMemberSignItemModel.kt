/*
 * Holds the observable state of one member-sign list item: a padding flag that starts false and
 * two texts, left and right.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.velvovex.r2.R
import kotlin.jvm.JvmField

class ViewMemberSignItemModel constructor() : BaseModel() {

    /**
     * 是否显示paddding
     */
    @JvmField
    val showPadding = ObservableBoolean(false)

    @JvmField
    val left = ObservableField<String>()
    @JvmField
    val right = ObservableField<String>()

    /**
     * Runs once per instance, so every item gets the same layout and layout type 0.
     */
    init {
        layout.set(R.layout.item_memebersign)
        // data binding variable id
        BR.set(71)
        layoutType.set(0)
    }
}
