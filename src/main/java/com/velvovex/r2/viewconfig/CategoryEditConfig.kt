/*
 * Wraps one optional ProjectItemList so it can be passed as a Parcelable. The nested object is
 * written with writeParcelable and restored in the Parcel constructor using ProjectItemList's
 * class loader.
 */
package com.velvovex.r2.viewconfig

import android.os.Parcel
import android.os.Parcelable
import com.velvovex.r2.httprequest.bean.ProjectItemList
import kotlin.jvm.JvmField

data class CategoryEditConfig(
        var projectItemList: ProjectItemList? = null
) : Parcelable {
        constructor(source: Parcel) : this(
                source.readParcelable<ProjectItemList>(ProjectItemList::class.java.classLoader)
        )

        override fun describeContents() = 0

        /**
         * Passes 0 rather than the incoming flags to the nested write, and a null projectItemList
         * comes back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(projectItemList, 0)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CategoryEditConfig> = object : Parcelable.Creator<CategoryEditConfig> {
                        override fun createFromParcel(source: Parcel): CategoryEditConfig = CategoryEditConfig(source)
                        override fun newArray(size: Int): Array<CategoryEditConfig?> = arrayOfNulls(size)
                }
        }

}
