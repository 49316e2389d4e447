/*
 * Packs a clerk id and name into a Parcelable for Bundles or Intents.
 */
package com.velvovex.r2.viewconfig

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClerkHistorySalaryConfig(
        var clerkId: Int,
        var clerkName:String
) : Parcelable
