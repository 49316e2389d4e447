package com.velvovex.r2.httprequest.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 历史工资列表
 */
@Parcelize
data class ClerkHistorySalaryBean(var id : Int, var clerkId: Int, var clerkName: String,
                                  var confirmStatus: Int, var startTime: String, var endTime: String, var totalSalary: Long) :Parcelable
