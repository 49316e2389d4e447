/*
 * Carries a shop id and content; @Parcelize generates its Parcelable code.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JoinShopApplyBean(val shopId: Int,val content: String): Parcelable
