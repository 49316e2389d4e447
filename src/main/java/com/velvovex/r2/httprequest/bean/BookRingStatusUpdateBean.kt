/*
 * Wraps a single on/off flag as a Parcelable, stored in the parcel as an int.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class BookRingStatusUpdateBean(var bookRingOpen:Boolean):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (bookRingOpen) 1 else 0)
    }

    /**
     * Only a stored value of 1 reads back as true; 0 or any other int gives false.
     */
    constructor(parcel: Parcel):this(1 == parcel.readInt()){
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookRingStatusUpdateBean> {
            override fun createFromParcel(source: Parcel): BookRingStatusUpdateBean = BookRingStatusUpdateBean(source)
            override fun newArray(size: Int): Array<BookRingStatusUpdateBean?> = arrayOfNulls(size)
        }
    }
}
