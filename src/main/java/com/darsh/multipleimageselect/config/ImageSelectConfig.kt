/*
 * Carries a selection limit, an album string and a PickType across a Parcel. The Parcel
 * constructor reads an int, a string and then a PickType, mirroring writeToParcel, so any added
 * field must go into both at the same position.
 */
package com.darsh.multipleimageselect.config

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class ImageSelectConfig(val limit: Int, val album: String, val pickType: PickType) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(limit)
        writeString(album)
        writeParcelable(pickType, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSelectConfig> = object : Parcelable.Creator<ImageSelectConfig> {
            override fun createFromParcel(source: Parcel): ImageSelectConfig = ImageSelectConfig(source)
            override fun newArray(size: Int): Array<ImageSelectConfig?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readParcelable(PickType::class.java.classLoader)
    )
}
