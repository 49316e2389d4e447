/*
 * Carries two integer fields, begin and left, and flattens them into a Parcel so the value can
 * pass between Android components; writeToParcel and the Parcel constructor must handle the fields
 * in the same order.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class AppointMentBookScheduleBean(
        var begin: Int = 0,
        var left: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(begin)
            writeInt(left)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointMentBookScheduleBean> = object : Parcelable.Creator<AppointMentBookScheduleBean> {
            override fun createFromParcel(source: Parcel): AppointMentBookScheduleBean =
                    AppointMentBookScheduleBean(source)

            override fun newArray(size: Int): Array<AppointMentBookScheduleBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads begin and then left, mirroring writeToParcel; swapping the order on either side would
     * exchange the two values.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt()
    )
}
