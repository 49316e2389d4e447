package com.velvovex.r2.viewconfig

import android.os.Parcelable
import com.velvovex.r2.bean.WaterMarkBean
import kotlinx.android.parcel.Parcelize

/**
 * 编辑水印页面的配置：要编辑的水印、生成水印图片的宽高（像素）、是否是默认水印
 */
@Parcelize
data class EditWaterMarkConfig(
        val waterMarkBean: WaterMarkBean,
        val realBaseWidth: Int,
        val realBaseHeight: Int,
        val isDefault: Boolean
) : Parcelable
