/*
 * Header row of the project pick list. layoutType 0 marks it as a group row, against 1 for
 * PickProjectItemModel, and it shows top padding by default.
 */
package com.velvovex.r2.model

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.velvovex.r2.R
import kotlin.jvm.JvmField

class PickProjectGroupModel : BaseModel() {
    @JvmField
    val name = ObservableField<String>()
    @JvmField
    val showTopPadding = ObservableBoolean(true)

    init {
        BR.set(40)
        layout.set(R.layout.group_project_pick)
        layoutType.set(0)
        showTopPadding.set(true)
    }
}
