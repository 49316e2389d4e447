package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 预约消息页面的配置：要显示的日期（链接中的day），以及要滚动到的预约
 */
@Parcelize
data class AppointMentMessageConfig(
        var day: String? = null,
        var bookId: Int = 0
) : Parcelable
