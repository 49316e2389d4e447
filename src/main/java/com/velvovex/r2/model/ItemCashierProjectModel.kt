/*
 * Drives a read-only cashier project row whose quantity follows one counter of a shared
 * QuantityControlModel. The itemType, seen only by init and the callbacks, selects that counter:
 * bestow, series or discount. Unlike the editable row, nothing flows back to the counter. The
 * itemType also picks the row's text colours, and the class carries price, original-price and
 * visibility fields for the layout.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.velvovex.r2.R

class ItemCashierProjectModel(var quantityControlModel: QuantityControlModel
                              , itemType: Int) : BaseModel() {

    /*项目名*/
    val projectName = ObservableField<String>()
    /*数量.由于数量的控制由外部实现,不管是减0还是减负数还是加负数,
    我们都只取不小于0的值*/
    val quantity = object : ObservableInt(-1) {
        // Reads clamp to 0, so the initial -1, or any negative count copied from a counter, shows
        // as 0.
        override fun get(): Int {
            return Math.max(super.get(), 0)
        }
    }

    /*项目价格*/
    val price = ObservableField<String>()

    /*是否显示原价*/
    val showOriginalPrice = ObservableBoolean()

    /*原价*/
    val originalPrice = ObservableField<String>()

    /*项目名颜色资源id*/
    val projectNameColorResId = ObservableInt()

    /*项目价格颜色资源id*/
    val priceColorResId = ObservableInt()
    /*视图整体可见*/
    val itemvisible = ObservableBoolean(true)

    init {
        BR.set(71)
        layout.set(R.layout.item_cashier_project)
        // Bestow items show both name and price in the tip colour; every other type uses black for
        // the name and the money colour for the price.
        if (itemType == QuantityControlModel.bestOwItem) {
            projectNameColorResId.set(R.color.color_text_tip)
            priceColorResId.set(R.color.color_text_tip)
        } else {
            projectNameColorResId.set(R.color.color_text_black)
            priceColorResId.set(R.color.color_money)
        }

        // All three callbacks are registered on every row, but each one copies its counter only
        // when itemType matches, so a row follows at most one counter.
        quantityControlModel.bestowQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (itemType == QuantityControlModel.bestOwItem) {
                    quantity.set(quantityControlModel.bestowQuantity.get())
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

        quantityControlModel.discountQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (itemType == QuantityControlModel.discountItem) {
                    quantity.set(quantityControlModel.discountQuantity.get())
                }
            }
        })
    }
}
