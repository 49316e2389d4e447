/*
 * Carries a video source with minimum and maximum trim durations; @Parcelize generates the
 * Parcelable code.
 */
package com.velvovex.r2.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JsTrimVideoBean(val trimVideoSrc: String,
                           val trimMinDuration: Long,
                           val trimMaxDuration: Long
) : Parcelable
