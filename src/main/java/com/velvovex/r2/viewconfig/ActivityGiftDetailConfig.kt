package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 赠品详情页面的配置：会员、赠品来源id和来源类型（1充值赠送，2集戳）
 */
@Parcelize
data class ActivityGiftDetailConfig(
        var memberId: Int = 0,
        var giftSourceId: Int = 0,
        var giftItemSource: Int = 0
) : Parcelable
