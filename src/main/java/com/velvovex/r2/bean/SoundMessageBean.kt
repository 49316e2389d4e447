package com.velvovex.r2.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 推送的透传消息：url为点开后的跳转地址
 */
@Parcelize
data class SoundMessageBean(var url: String? = null) : Parcelable
