/*
 * Wraps optional photo options and crop options for a capture request so Android can pass them in
 * a Parcel; both are written as serialized values and rebuilt through CREATOR.
 */
package com.jph.takephoto.config

import android.os.Parcel
import android.os.Parcelable

import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.TakePhotoOptions

data class PickFromCaptureConfig(val takePhotoOptions: TakePhotoOptions? = null,
                                 val options: CropOptions? = null): Parcelable {
    /**
     * Reads the two values in the same order writeToParcel writes them, so swapping either side
     * would cast the wrong object and fail.
     */
    constructor(source: Parcel) : this(source.readSerializable() as TakePhotoOptions?,
            source.readSerializable() as CropOptions?)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(takePhotoOptions)
        dest.writeSerializable(options)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickFromCaptureConfig> = object : Parcelable.Creator<PickFromCaptureConfig> {
            override fun createFromParcel(source: Parcel): PickFromCaptureConfig = PickFromCaptureConfig(source)
            override fun newArray(size: Int): Array<PickFromCaptureConfig?> = arrayOfNulls(size)
        }
    }
}
