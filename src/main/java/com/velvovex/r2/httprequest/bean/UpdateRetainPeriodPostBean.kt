/*
 * Describes a change to a retain period, with begin, end, a day and an optional replacement
 * BookRetainPeriodParam. It also defines 2 and 3 as named values for ops. The Parcel constructor
 * reads the fields back in the order writeToParcel writes them.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class UpdateRetainPeriodPostBean(var begin: Int = 0,
                                      var end: Int = 0,
                                      var ops: Int = 0,
                                      var day: String? = null,
                                      var updateTo: BookRetainPeriodParam? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRetainPeriodPostBean> =
            object : Parcelable.Creator<UpdateRetainPeriodPostBean> {
                override fun createFromParcel(source: Parcel): UpdateRetainPeriodPostBean =
                    UpdateRetainPeriodPostBean(source)

                override fun newArray(size: Int): Array<UpdateRetainPeriodPostBean?> =
                    arrayOfNulls(size)
            }

        /**
         * Nothing in this class checks ops against these values, so any int is stored and
         * parcelled as is.
         */
        const val opsUpdate = 2
        const val opsDelete = 3
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(begin)
        writeInt(end)
        writeInt(ops)
        writeString(day)
        // Writes the nested object's class name and data, or only a null marker when updateTo is
        // null. This passes 0 rather than the incoming flags.
        writeParcelable(updateTo, 0)
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readParcelable<BookRetainPeriodParam>(BookRetainPeriodParam::class.java.classLoader)
    )
}
