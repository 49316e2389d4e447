package com.velvovex.r2.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 阿里云推送通知的附加参数：attachment为点开后的跳转地址
 */
@Parcelize
data class AliyunPushMsgBean(var attachment: String? = null) : Parcelable
