/*
 * Wraps optional photo options and crop options for picking from documents so they can travel
 * inside a Parcel; each value is serialized out and read back through CREATOR.
 */
package com.jph.takephoto.config

import android.os.Parcel
import android.os.Parcelable

import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.TakePhotoOptions

data class PickFromDocumentsConfig(val takePhotoOptions: TakePhotoOptions? = null,
                                   val cropOptions: CropOptions? = null) : Parcelable {
    constructor(source: Parcel) : this(source.readSerializable() as TakePhotoOptions?,
            source.readSerializable() as CropOptions?)

    override fun describeContents() = 0

    /**
     * Either value may be null, and it is then read back as null, which the nullable casts in the
     * Parcel constructor accept.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(takePhotoOptions)
        dest.writeSerializable(cropOptions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickFromDocumentsConfig> = object : Parcelable.Creator<PickFromDocumentsConfig> {
            override fun createFromParcel(source: Parcel): PickFromDocumentsConfig = PickFromDocumentsConfig(source)
            override fun newArray(size: Int): Array<PickFromDocumentsConfig?> = arrayOfNulls(size)
        }
    }
}
