/*
 * Carries day strings, begin and end integers and clerk ids as a Parcelable, so Android can pass
 * them between components; reading and writing must handle the fields in the same order.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class AddRetainPeriodPostBean(var days: List<String>? = null,
                                   var begin: Int = 0,
                                   var end: Int = 0,
                                   var clerkIdList: MutableList<Int>? = null) : Parcelable {


    /**
     * Reads the fields in the order writeToParcel writes them; clerkIdList always comes back as a
     * new ArrayList, never null.
     */
    constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.readInt(),
            source.readInt(),
            ArrayList<Int>().apply { source.readList(this, Int::class.java.classLoader) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(days)
        writeInt(begin)
        writeInt(end)
        writeList(clerkIdList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddRetainPeriodPostBean> = object : Parcelable.Creator<AddRetainPeriodPostBean> {
            override fun createFromParcel(source: Parcel): AddRetainPeriodPostBean = AddRetainPeriodPostBean(source)
            override fun newArray(size: Int): Array<AddRetainPeriodPostBean?> = arrayOfNulls(size)
        }
    }
}
