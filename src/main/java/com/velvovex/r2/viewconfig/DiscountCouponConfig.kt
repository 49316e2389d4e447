package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 选择优惠券页面的配置：本单总价（分），用于判断优惠券能否使用
 */
@Parcelize
data class DiscountCouponConfig(var totalPrice: Long = 0) : Parcelable
