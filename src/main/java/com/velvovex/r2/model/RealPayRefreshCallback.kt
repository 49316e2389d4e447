/*
 * Recomputes the cashier's real-paid amount from the given pay-type list whenever the observed
 * property changes, whatever property id is reported.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.databinding.ObservableField

/**
 * <p>
 * 刷新实收金额
 */
class RealPayRefreshCallback(private val cashierModel:CashierModel,
                             private val payTypes: ObservableField<MutableList<PayTypeModel>>): Observable.OnPropertyChangedCallback(){
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        cashierModel.updateRealPay(payTypes)
    }
}
