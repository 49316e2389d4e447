package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 矩形剪切页面返回的剪切区域（原图像素坐标）
 */
@Parcelize
data class ImageCropResult(
        var x: Int = 0,
        var y: Int = 0,
        var width: Int = 0,
        var height: Int = 0
) : Parcelable
