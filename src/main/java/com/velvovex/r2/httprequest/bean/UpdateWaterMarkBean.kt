/*
 * Holds a watermark record whose Parcelable code is generated by @Parcelize. Gson reads isDefault
 * from the JSON key "default".
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateWaterMarkBean(
    val id: Int,
    val contents: List<String>,
    val showImgUrl: String,
    val useImgUrl: String,
    @SerializedName("default")
    val isDefault: Boolean
) : Parcelable
