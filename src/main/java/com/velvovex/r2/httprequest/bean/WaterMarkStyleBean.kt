package com.velvovex.r2.httprequest.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 水印样式
 */
@Parcelize
data class WaterMarkStyleBean(
        val id: Int,

        val designId: Int,

        val contents: List<String>,

        val showImgUrl: String,

        val useImgUrl: String,

        @SerializedName("default")
        val isDefault: Boolean
) : Parcelable
