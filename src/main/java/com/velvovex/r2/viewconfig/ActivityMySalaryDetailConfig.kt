package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 我的工资详情页面的配置：工资确认单id及其起止时间（毫秒数字符串）
 */
@Parcelize
data class ActivityMySalaryDetailConfig(
        var salaryConfirmId: Int = 0,
        var startTime: String = "",
        var endTime: String = ""
) : Parcelable
