package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 收款二维码大图页面的配置：标题、说明和支付方式（SupportPayTypes）
 */
@Parcelize
data class QrCodePayBillConfig(
        var title: String? = null,
        var desc: String? = null,
        var parcelable: Parcelable? = null
) : Parcelable
