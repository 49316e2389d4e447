package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 发送加入店铺申请页面的配置：申请人姓名和要加入的店铺
 */
@Parcelize
data class ActivitySendJoinShopMesasgeConfig(
        var userName: String = "",
        var shopId: Int = 0
) : Parcelable
