/*
 * Collects the fields of a booking request and parcels them. writeToParcel writes all eleven
 * fields in declaration order, and the Parcel constructor reads them back in that same sequence,
 * so adding, removing or reordering a field on one side requires the same change on the other.
 * Nested item parameters are rebuilt through BookItemParam.CREATOR.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class BookAddPostBean(
        var memberId: Int = 0,
        var bookerName: String? = null,
        var bookerTel: String? = null,
        var stylesId: Int = 0,
        var categoryIds: MutableList<Int>? = null,
        var serviceTimeBegin: String? = null,
        var serviceTimeEnd: String? = null,
        var quantity: Int = 0,
        var extendDemand: Int = 0,
        var remark: String? = null,
        var itemParamList: MutableList<BookItemParam>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(memberId)
            writeString(bookerName)
            writeString(bookerTel)
            writeInt(stylesId)
            // writeList stores a null list as a length of -1, and the reading side fills a fresh
            // ArrayList, so a null categoryIds comes back as an empty list.
            writeList(categoryIds)
            writeString(serviceTimeBegin)
            writeString(serviceTimeEnd)
            writeInt(quantity)
            writeInt(extendDemand)
            writeString(remark)
            // writeTypedList keeps null distinct from empty, so unlike categoryIds, itemParamList
            // can come back as null.
            writeTypedList(itemParamList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookAddPostBean> = object : Parcelable.Creator<BookAddPostBean> {
            override fun createFromParcel(source: Parcel): BookAddPostBean =
                    BookAddPostBean(source)

            override fun newArray(size: Int): Array<BookAddPostBean?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            ArrayList<Int>().apply { source.readList(this, Int::class.java.classLoader) },
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.createTypedArrayList(BookItemParam.CREATOR)
    )
}
