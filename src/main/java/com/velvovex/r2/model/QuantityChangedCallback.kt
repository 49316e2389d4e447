/*
 * Watches a cashier line's quantity. A quantity of 0 hides the line and any other value shows it.
 * After either case the cashier total is recomputed, on every change.
 */
package com.velvovex.r2.model

import android.databinding.Observable

/**
 * <p>
 * 数量被修改的回调
 */
class QuantityChangedCallback(private val projectModel: ItemCashierProjectModel,
                              private val cashierModel: CashierModel) :
        Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        if (projectModel.quantity.get() == 0) {
            //如果修改为0的话，则不显示这一行
            projectModel.itemvisible.set(false)
        } else {
            //如果修改不为0的话，则显示这一行
            projectModel.itemvisible.set(true)
        }
        cashierModel.updateTotalPrice()
    }
}
