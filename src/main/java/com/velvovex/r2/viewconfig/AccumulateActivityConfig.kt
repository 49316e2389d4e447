package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 集戳页面的配置：要盖章的会员
 */
@Parcelize
data class AccumulateActivityConfig(
        var memberId: Int = 0,
        var memberName: String? = null,
        var memberTel: String? = null
) : Parcelable
