/*
 * Item row of the project pick list, using layoutType 1 and the item_project_pick layout. Its
 * quantity is written straight back into the wrapped ProjectItemInfoWrapper.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.velvovex.r2.R
import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper
import kotlin.jvm.JvmField

class PickProjectItemModel : BaseModel() {
    @JvmField
    val name = ObservableField<String>()
    @JvmField
    val quantity = ObservableInt()
    @JvmField
    val disCount = ObservableBoolean()
    @JvmField
    val value = ObservableField<String>()
    @JvmField
    val projectItemInfoWrapper = ObservableField<ProjectItemInfoWrapper>()

    init {
        BR.set(71)
        layout.set(R.layout.item_project_pick)
        layoutType.set(1)
        // projectItemInfoWrapper must be set before quantity first changes, because the !! below
        // throws otherwise. Each later change overwrites the wrapper's quantity.
        quantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                projectItemInfoWrapper.get()!!.quantity = quantity.get()
            }

        })
    }
}
