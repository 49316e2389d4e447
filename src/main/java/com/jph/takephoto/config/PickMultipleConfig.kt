/*
 * Holds the allowed pick types, a count limit that defaults to one, and optional crop options,
 * with Parcel code generated by @Parcelize.
 */
package com.jph.takephoto.config

import android.os.Parcelable

import com.darsh.multipleimageselect.config.PickType
import com.jph.takephoto.model.CropOptions

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickMultipleConfig(
    val mPickType: PickType = PickType(listOf(PickType.ImageType)),
    val mPickNumberLimit: Int = 1,
    val mCropOptions: CropOptions? = null
) : Parcelable {

    /**
     * Reports no special Parcel contents.
     */
    override fun describeContents() = 0
}
