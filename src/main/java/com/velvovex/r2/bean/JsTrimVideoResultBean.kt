/*
 * Returns a trimmed video's source plus an optional error, parcelled via @Parcelize.
 */
package com.velvovex.r2.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class JsTrimVideoResultBean(
        var error: JsErrorBean? = null,
        var source: String
) : Parcelable
