/*
 * Carries a category's id, name and service minutes and flattens them into an Android Parcel, so
 * it can be passed between components. writeToParcel and the Parcel constructor must use the same
 * field order.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class UpdateCategoryListPostBean(var categoryId: Int = 0,
                                      var categoryName: String? = null,
                                      var serviceMinutes: Int = 0) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(categoryId)
        writeString(categoryName)
        writeInt(serviceMinutes)
    }

    /**
     * Reads back in the same order writeToParcel wrote: int, string, int. Reordering either side
     * would shift values into the wrong fields without any error.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readInt()
    )

    companion object {
        // Parcel looks up CREATOR as a static field, which @JvmField exposes instead of hiding it
        // behind a getter.
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCategoryListPostBean> =
            object : Parcelable.Creator<UpdateCategoryListPostBean> {
                override fun createFromParcel(source: Parcel): UpdateCategoryListPostBean =
                    UpdateCategoryListPostBean(source)

                override fun newArray(size: Int): Array<UpdateCategoryListPostBean?> =
                    arrayOfNulls(size)
            }
    }
}
