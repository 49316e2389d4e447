/*
 * Carries a shop id, a begin/end pair and an optional list of clerk ids through an Android Parcel.
 * writeToParcel writes shopId, begin, end and then the list. The Parcel constructor reads them
 * back in that same order, so reordering either side shifts every later field.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

data class BookRetainPeriodParam(
        var shopId: Int = 0,
        var begin: Int = 0,
        var end: Int = 0,
        var clerkIdList: MutableList<Int>? = null
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            ArrayList<Int>().apply { source.readList(this, Int::class.java.classLoader) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(shopId)
        writeInt(begin)
        writeInt(end)
        writeList(clerkIdList)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookRetainPeriodParam> = object : Parcelable.Creator<BookRetainPeriodParam> {
            override fun createFromParcel(source: Parcel): BookRetainPeriodParam = BookRetainPeriodParam(source)
            override fun newArray(size: Int): Array<BookRetainPeriodParam?> = arrayOfNulls(size)
        }
    }
}
