/*
 * Wraps a booking count with two lists of AppointMentBookBean and parcels them. writeToParcel
 * writes the count and then each list, and the Parcel constructor rebuilds them in that same order
 * through AppointMentBookBean.CREATOR.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class AppointMentBookWrapBean(
        var bookNum: Int = 0,
        var bookList: List<AppointMentBookBean>?,
        var cancelList: List<AppointMentBookBean>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(bookNum)
            // writeTypedList records a length before the items, or -1 for a null list, so
            // createTypedArrayList returns a null list as null rather than as an empty one.
            writeTypedList(bookList)
            writeTypedList(cancelList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointMentBookWrapBean> = object : Parcelable.Creator<AppointMentBookWrapBean> {
            override fun createFromParcel(source: Parcel): AppointMentBookWrapBean =
                    AppointMentBookWrapBean(source)

            override fun newArray(size: Int): Array<AppointMentBookWrapBean?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.createTypedArrayList(AppointMentBookBean.CREATOR),
            source.createTypedArrayList(AppointMentBookBean.CREATOR)
    )
}
