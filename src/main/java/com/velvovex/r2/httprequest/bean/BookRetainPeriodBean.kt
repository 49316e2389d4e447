/*
 * Groups one day's BookRetainClerkTimeVO spans into a Parcelable, so the whole tree of spans and
 * clerk lists is written and rebuilt in one pass.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a plain class rather than a data class, so two instances with equal fields are not equal
 * and get no generated copy or toString.
 */
class BookRetainPeriodBean(     //每个占位的员工列表
    var day: String? = null,               //预约日期
    var clerkTimeList: List<BookRetainClerkTimeVO>? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.createTypedArrayList(BookRetainClerkTimeVO.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(day)
        writeTypedList(clerkTimeList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookRetainPeriodBean> = object : Parcelable.Creator<BookRetainPeriodBean> {
            override fun createFromParcel(source: Parcel): BookRetainPeriodBean = BookRetainPeriodBean(source)
            override fun newArray(size: Int): Array<BookRetainPeriodBean?> = arrayOfNulls(size)
        }
    }
}
