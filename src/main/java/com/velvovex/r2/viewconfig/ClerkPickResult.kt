/*
 * Parcelable result holding the picked clerks, null when unset, paired with a callBackId string.
 */
package com.velvovex.r2.viewconfig

import android.os.Parcelable
import com.velvovex.r2.bean.ClerkData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClerkPickResult(var clerkDatas: List<ClerkData>?=null,
                           var callBackId: String = "") : Parcelable
