package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 店员编辑页面的配置：clerkId为0表示新增店员
 */
@Parcelize
data class ActivityClerkEditConfig(var clerkId: Int = 0) : Parcelable
