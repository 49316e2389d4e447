package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 选择预约时间页面返回的结果：选中的时间（毫秒数字符串）
 */
@Parcelize
data class ActivityAppointmentSelectTimeResult(var time: String? = null) : Parcelable
