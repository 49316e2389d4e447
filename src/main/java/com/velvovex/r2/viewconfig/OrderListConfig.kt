package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 订单列表页面的配置：type 0为全部订单，1为按条件筛选的订单列表（显示title）
 */
@Parcelize
data class OrderListConfig(
        var type: Int = 0,
        var title: String? = null,
        //订单类型
        var orderType: Int = 0,
        //顾客类型
        var customerType: Int = 0
) : Parcelable
