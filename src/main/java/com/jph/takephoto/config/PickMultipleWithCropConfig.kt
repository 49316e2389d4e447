/*
 * Carries a pick type, a selection limit and optional crop options between Android components by
 * writing them to a Parcel and reading them back in the same order.
 */
package com.jph.takephoto.config

import android.os.Parcel
import android.os.Parcelable
import com.darsh.multipleimageselect.config.PickType
import com.jph.takephoto.model.CropOptions

/**
 * 多选图片并裁剪的配置项
 */
data class PickMultipleWithCropConfig(
        val mPickType: PickType = PickType(listOf(PickType.ImageType)),
        val mPickNumberLimit: Int = 1,
        val mCropOptions: CropOptions? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a missing pick type throws,
     * while null crop options pass through.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<PickType>(PickType::class.java.classLoader)!!,
        source.readInt(),
        source.readSerializable() as CropOptions?
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickMultipleWithCropConfig> =
            object : Parcelable.Creator<PickMultipleWithCropConfig> {
                override fun createFromParcel(source: Parcel): PickMultipleWithCropConfig =
                    PickMultipleWithCropConfig(source)

                override fun newArray(size: Int): Array<PickMultipleWithCropConfig?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mPickType, 0)
        dest.writeInt(mPickNumberLimit)
        // Crop options use Java serialization, so CropOptions must be Serializable.
        dest.writeSerializable(mCropOptions)
    }
}
