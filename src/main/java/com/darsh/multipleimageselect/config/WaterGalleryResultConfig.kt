/*
 * Carries a string URL and an integer id across a Parcel. writeToParcel writes the string and then
 * the int, and the Parcel constructor reads them back in that same order, so swapping either side
 * would misread the data.
 */
package com.darsh.multipleimageselect.config

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class WaterGalleryResultConfig(
        val waterMarkUrl: String,
        val waterMarkId: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(waterMarkUrl)
        writeInt(waterMarkId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaterGalleryResultConfig> = object : Parcelable.Creator<WaterGalleryResultConfig> {
            override fun createFromParcel(source: Parcel): WaterGalleryResultConfig = WaterGalleryResultConfig(source)
            // newArray returns an array of the requested size with every slot null, which the
            // platform then fills.
            override fun newArray(size: Int): Array<WaterGalleryResultConfig?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt()
    )
}
