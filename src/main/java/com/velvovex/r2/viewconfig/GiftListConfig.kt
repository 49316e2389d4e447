package com.velvovex.r2.viewconfig

import android.os.Parcelable
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import kotlinx.android.parcel.Parcelize

/**
 * 会员赠品列表页面的配置：要查看的会员
 */
@Parcelize
data class GiftListConfig(var vipDetailInfo: VipDetailInfo? = null) : Parcelable
