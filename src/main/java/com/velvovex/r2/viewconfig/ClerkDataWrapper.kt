/*
 * Pairs a ClerkData with an appoint flag, made Parcelable by @Parcelize.
 */
package com.velvovex.r2.viewconfig

import com.velvovex.r2.bean.ClerkData
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
class ClerkDataWrapper(var appoint: Boolean = false, var clerkData: ClerkData) : Parcelable
