/*
 * Packs a shop id, begin and end ints and an optional clerk id list into a Parcelable.
 * writeToParcel writes the three ints and then the list, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class BookRetainPeriodParam(var shopId:Int = 0,
                                 var begin:Int = 0,
                                 var end:Int = 0,
                                 var clerkIdList:List<Int> ?= null):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.shopId)
        dest.writeInt(this.begin)
        dest.writeInt(this.end)
        dest.writeList(this.clerkIdList)
    }

    /**
     * Each read must match the write order exactly. The list is read into a new ArrayList, so
     * after unparceling clerkIdList is never null.
     */
    constructor(parcel: Parcel):this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            ArrayList<Int>().apply { parcel.readList(this, Int::class.java.classLoader) }){
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookRetainPeriodParam> {
            override fun createFromParcel(source: Parcel): BookRetainPeriodParam = BookRetainPeriodParam(source)
            override fun newArray(size: Int): Array<BookRetainPeriodParam?> = arrayOfNulls(size)
        }
    }
}
