/*
 * Keeps an editable cashier row's quantity in two-way sync with a shared QuantityControlModel. The
 * itemType picks which shared counter the row mirrors, bestow or series. A change to the row is
 * pushed to that counter, and a change to the counter is copied back into the row. Any other
 * itemType leaves the row unlinked.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.velvovex.r2.R

class ItemCashierEditableProjectModel(var quantityControlModel: QuantityControlModel
                                      , var itemType: Int) : BaseModel() {
    /*项目名*/
    val projectName = ObservableField<String>()
    /*数量.由于数量的控制由外部实现,不管是减0还是减负数还是加负数,
    我们都只取不小于0的值*/
    val quantity = object : ObservableInt(-1) {
        // The stored value starts at -1 and may go negative, but readers always see at least 0:
        // after set(-3), get() returns 0.
        override fun get(): Int {
            return Math.max(super.get(), 0)
        }
    }

    init {
        BR.set(71)
        layout.set(R.layout.item_cashier_editableproject)


        // ObservableInt.set notifies only when the stored value changes, so the round trip
        // settles. For example, setting quantity to -3 pushes 0 to the counter, whose callback
        // sets quantity to 0. That notifies once more and pushes 0 again, and the exchange stops
        // once a set repeats the stored value.
        quantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (itemType == QuantityControlModel.bestOwItem) {
                    quantityControlModel.bestowQuantity.set(quantity.get())
                } else if (itemType == QuantityControlModel.seriesItem) {
                    quantityControlModel.seriesQuantity.set(quantity.get())
                }
            }
        })

        quantityControlModel.seriesQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (itemType == QuantityControlModel.seriesItem) {
                    quantity.set(quantityControlModel.seriesQuantity.get())
                }
            }
        })
        quantityControlModel.bestowQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (itemType == QuantityControlModel.bestOwItem) {
                    quantity.set(quantityControlModel.bestowQuantity.get())
                }
            }
        })
    }
}
