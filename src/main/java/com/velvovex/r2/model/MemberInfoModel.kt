/*
 * Holds the observable values a data-bound member summary reads, from text and balance to two
 * lists of project items and the flags that show or hide parts of it. Most values are set from
 * outside. The init block ties each list's section flag to that list, so callers set the lists and
 * never those two flags.
 */
package com.velvovex.r2.model

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableLong
import android.view.View
import com.velvovex.r2.tools.util.ListUtil

/**
 * @ Package com.velvovex.r2.model
 */
class MemberInfoModel {
    //顾客名字
    val memberName = ObservableField<String>()

    //余额前面的充值
    val showRechargeBtn = ObservableBoolean()

    //卡名
    val cardName = ObservableField<String>()

    //折扣
    val disCount = ObservableField<String>()

    //余额
    val balance = ObservableLong()

    //赠送套餐,可以为null
    val bestowItems = ObservableField<List<MemberInfoProjectItemModel>>()

    //疗程卡，可以为null
    val seriesCardItems = ObservableField<List<MemberInfoProjectItemModel>>()

    //备注
    val remark = ObservableField<String>()

    //是否显示备注
    val showRemark = ObservableBoolean()

    val tel = ObservableField<String>()

    /**
     * Set by the owner; this model never assigns a listener itself.
     */
    val rechargeClick = ObservableField<View.OnClickListener>()

    //赠送套餐布局
    val bestOwCardVisiblie = ObservableBoolean()

    //疗程卡布局
    val seriesCardVisiblie = ObservableBoolean()

    //是否显示余额
    val showBalance = ObservableBoolean()

    /**
     * Each callback recomputes its flag with ListUtil.isNotEmpty when its list changes.
     * ObservableField only notifies when a different object is set. So editing the current list in
     * place does not refresh the flag; a new list must be assigned.
     */
    init {
        seriesCardItems.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                seriesCardVisiblie.set(ListUtil.isNotEmpty(seriesCardItems.get()))
            }
        })
        bestowItems.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                bestOwCardVisiblie.set(ListUtil.isNotEmpty(bestowItems.get()))
            }
        })
    }
}
