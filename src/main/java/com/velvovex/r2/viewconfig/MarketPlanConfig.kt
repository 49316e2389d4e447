package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 营销方案页面的配置：groupType指定初始展开的分组，-1表示不展开
 */
@Parcelize
data class MarketPlanConfig(var groupType: Int = -1) : Parcelable
