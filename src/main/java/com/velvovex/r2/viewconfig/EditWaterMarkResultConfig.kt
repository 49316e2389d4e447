package com.velvovex.r2.viewconfig

import android.os.Parcelable
import com.velvovex.r2.bean.WaterMarkBean
import kotlinx.android.parcel.Parcelize

/**
 * 编辑水印页面返回的结果：生成的水印图片地址和被编辑的水印
 */
@Parcelize
data class EditWaterMarkResultConfig(
        val waterMarkUrl: String?,
        val waterMarkBean: WaterMarkBean
) : Parcelable
