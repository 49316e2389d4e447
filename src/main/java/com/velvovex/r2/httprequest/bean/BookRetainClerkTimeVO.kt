/*
 * Describes one time span, with begin and end stored as ints, and the ClerkBriefVO entries that
 * share it. The list is parceled through ClerkBriefVO.CREATOR and nests inside
 * BookRetainPeriodBean.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class BookRetainClerkTimeVO(        //组内的员工列表
    var clerkBriefList: List<ClerkBriefVO>? = null,
    var begin: Int = 0,            //开始时间
    var end: Int = 0         //结束时间
) : Parcelable {
    /**
     * Reads the list first and the two ints after, matching writeToParcel; changing one order
     * without the other shifts every value.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(ClerkBriefVO.CREATOR),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(clerkBriefList)
        writeInt(begin)
        writeInt(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookRetainClerkTimeVO> = object : Parcelable.Creator<BookRetainClerkTimeVO> {
            override fun createFromParcel(source: Parcel): BookRetainClerkTimeVO = BookRetainClerkTimeVO(source)
            override fun newArray(size: Int): Array<BookRetainClerkTimeVO?> = arrayOfNulls(size)
        }
    }
}
