package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 矩形剪切页面的配置：要剪切的图片、是否压缩、剪切框宽高比和圆角
 */
@Parcelize
data class ImageCropConfig(
        var inPath: String? = null,
        var compress: Boolean = false,
        var reWidth: Int = 1,
        var reHeight: Int = 1,
        var reRadius: Int = 0
) : Parcelable
