package com.velvovex.r2.httprequest.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 新增会员报文的source字段
 */
@Parcelize
data class MemberAddSourceBean(var source: String): Parcelable
