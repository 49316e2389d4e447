/*
 * Splits one item's quantity, read once from projectItemInfoWrapper.getQuantity() at construction,
 * into bestow, series and discount counts linked by change callbacks. Setting bestowQuantity caps
 * series at what remains and at maxSeriesQuantity; setting seriesQuantity lowers bestow only when
 * both exceed the total; both callbacks give discount the remainder.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.databinding.ObservableInt

import com.velvovex.r2.viewconfig.ProjectItemInfoWrapper

/**
 * 赠送 、 消费 、系列 次数互相依赖
 */
class QuantityControlModel(var projectItemInfoWrapper: ProjectItemInfoWrapper,
                           var maxBestOwQuantity:kotlin.Int,
                           var maxSeriesQuantity:kotlin.Int = 0) {

    companion object {
        @JvmField
        val bestOwItem = 1
        @JvmField
        val seriesItem = 2
        @JvmField
        val discountItem = 3

    }

    /**
     * Starting at -1 instead of 0 means a first set(0) still counts as a change and fires the
     * callbacks, while get reports the unset -1 as 0.
     */
    val bestowQuantity = object:ObservableInt(-1){
        override fun get(): kotlin.Int {
            return Math.max(super.get(),0)
        }
    }
    val seriesQuantity = object:ObservableInt(-1){
        override fun get(): kotlin.Int {
            return Math.max(super.get(),0)
        }
    }
    val discountQuantity = object:ObservableInt(-1){
        override fun get(): kotlin.Int {
            return Math.max(super.get(),0)
        }
    }


    init {
        val maxQuantity = projectItemInfoWrapper.getQuantity()
        bestowQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: kotlin.Int) {
                // Example: with total 10 and maxSeriesQuantity 4, setting bestow to 3 gives series
                // min(7,4)=4 and discount 10-3-4=3.
                seriesQuantity.set(Math.min(maxQuantity - bestowQuantity.get(),maxSeriesQuantity))
                discountQuantity.set(maxQuantity - bestowQuantity.get() - seriesQuantity.get())
            }
        })
        seriesQuantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: kotlin.Int) {
                // Bestow drops to what series leaves, still capped by maxBestOwQuantity.
                if(seriesQuantity.get() + bestowQuantity.get() > maxQuantity){
                    bestowQuantity.set(Math.min(maxQuantity - seriesQuantity.get(),maxBestOwQuantity))
                }
                discountQuantity.set(maxQuantity - bestowQuantity.get() - seriesQuantity.get())
            }
        })
    }
}
