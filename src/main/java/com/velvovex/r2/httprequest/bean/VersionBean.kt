/*
 * Wraps a nullable version number and parcels it with writeValue and readValue, so a null version
 * survives the round trip.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class VersionBean(var version: Int? = 0) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionBean> = object : Parcelable.Creator<VersionBean> {
            override fun createFromParcel(source: Parcel): VersionBean = VersionBean(source)

            override fun newArray(size: Int): Array<VersionBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue stores a type tag before the value, so null is written as its own tag.
        // writeInt would not accept null.
        writeValue(version)
    }

    /**
     * readValue returns Any?, and the cast gives back an Int or null.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?
    )
}
