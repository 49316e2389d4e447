package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 全屏播放视频页面的配置：视频地址
 */
@Parcelize
data class FullScreenVideoConfig(var url: String? = null) : Parcelable
