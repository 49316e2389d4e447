/*
 * Holds a booking's key details as a Parcelable: start time, customer name, phone and id, plus a
 * list of BookTimeLineVO entries. The list is written with writeTypedList and rebuilt through
 * BookTimeLineVO.CREATOR, so that class must itself be Parcelable.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class BookKeyInfoResultBean(     //顾客手机号
    var serviceTimeBegin: String? = null,
    var itemList: List<BookTimeLineVO>? = null,
    var memberName: String? = null,
    var memberTel: String? = null,
    var memberId: Int = 0       //顾客id
) : Parcelable {
    /**
     * Field order mirrors writeToParcel. A null itemList comes back as null rather than as an
     * empty list, because writeTypedList records a -1 length for null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.createTypedArrayList(BookTimeLineVO.CREATOR),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(serviceTimeBegin)
        writeTypedList(itemList)
        writeString(memberName)
        writeString(memberTel)
        writeInt(memberId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookKeyInfoResultBean> = object : Parcelable.Creator<BookKeyInfoResultBean> {
            override fun createFromParcel(source: Parcel): BookKeyInfoResultBean = BookKeyInfoResultBean(source)
            override fun newArray(size: Int): Array<BookKeyInfoResultBean?> = arrayOfNulls(size)
        }
    }
}
