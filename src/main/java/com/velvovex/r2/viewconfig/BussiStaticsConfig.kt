package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 经营统计页面的配置
 */
@Parcelize
data class BussiStaticsConfig(
        //要展示的时间（时间戳字符串），为空时用当前时间
        var time: String? = null,
        //1：日收入，2：月收入
        var type: Int = 0
) : Parcelable
