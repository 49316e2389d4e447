/*
 * Carries a selection limit and a PickType between Android components by flattening them into a
 * Parcel. The Parcel constructor must read fields in the order writeToParcel writes them, limit
 * first and then the nested PickType, or reads return the wrong values.
 */
package com.darsh.multipleimageselect.config

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class AlbumSelectConfig(val limit: Int, val pickType: PickType) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(limit)
        // The nested PickType flattens itself through its own writeToParcel, and flags 0 asks for
        // no special write options.
        writeParcelable(pickType, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumSelectConfig> = object : Parcelable.Creator<AlbumSelectConfig> {
            override fun createFromParcel(source: Parcel): AlbumSelectConfig = AlbumSelectConfig(source)
            override fun newArray(size: Int): Array<AlbumSelectConfig?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readParcelable(PickType::class.java.classLoader)
    )
}
