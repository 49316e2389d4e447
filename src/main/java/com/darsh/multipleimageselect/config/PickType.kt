/*
 * Holds a nullable list of integer type codes, naming VideoType and ImageType as codes, and passes
 * the whole list across a Parcel as one value.
 */
package com.darsh.multipleimageselect.config

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class PickType(var pickTypes: List<Int>? = null) : Parcelable {

    companion object {
        const val VideoType = 1
        const val ImageType = 2
        @JvmField
        val CREATOR: Parcelable.Creator<PickType> = object : Parcelable.Creator<PickType> {
            override fun createFromParcel(source: Parcel): PickType = PickType(source)
            override fun newArray(size: Int): Array<PickType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeList(pickTypes)
    }

    constructor(source: Parcel) : this(
            ArrayList<Int>().apply { source.readList(this, Int::class.java.classLoader) }
    )
}
