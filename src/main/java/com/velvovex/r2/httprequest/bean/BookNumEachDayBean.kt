/*
 * Holds one day's booking count and unread count, keyed by a date string, and passes them between
 * components as a Parcelable.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class BookNumEachDayBean(        //每日的预约数量
    var date: String? = "",
    var bookNum: Int = 0   ,  //未读预约数量
    var unreadNum: Int = 0
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeInt(bookNum)
        writeInt(unreadNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookNumEachDayBean> = object : Parcelable.Creator<BookNumEachDayBean> {
            override fun createFromParcel(source: Parcel): BookNumEachDayBean = BookNumEachDayBean(source)
            override fun newArray(size: Int): Array<BookNumEachDayBean?> = arrayOfNulls(size)
        }
    }
}
