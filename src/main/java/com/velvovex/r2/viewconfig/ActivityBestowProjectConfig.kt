package com.velvovex.r2.viewconfig

import android.os.Parcelable
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import kotlinx.android.parcel.Parcelize

/**
 * 赠送项目页面的配置：要赠送的会员
 */
@Parcelize
data class ActivityBestowProjectConfig(var vipDetailInfo: VipDetailInfo? = null) : Parcelable
