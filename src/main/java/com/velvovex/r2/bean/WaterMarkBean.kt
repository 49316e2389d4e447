package com.velvovex.r2.bean

import android.os.Parcelable
import com.velvovex.r2.httprequest.bean.TemplateBean
import com.velvovex.r2.httprequest.bean.WaterMarkStyleBean
import kotlinx.android.parcel.Parcelize

/**
 * 一个水印：店铺的水印样式和它对应的模板
 */
@Parcelize
data class WaterMarkBean(
        val waterMarkStyleBean: WaterMarkStyleBean,
        val templateBean: TemplateBean
) : Parcelable
