/*
 * Carries a category id, a clerk id and an extendDemand code as a Parcelable, so the three ints
 * can pass through an Intent or Bundle.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class BookItemParam(         //扩充需求:0-不处理1-预约数为1时显示，2-显示主项,3-显示预约项
    var categoryId: Int = 0,//分类id
    var clerkId: Int = 0,//员工id
    var extendDemand: Int = 0
) : Parcelable {

    /**
     * Reads the three ints back in exactly the order writeToParcel wrote them; swapping either
     * side would put values in the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(categoryId)
        writeInt(clerkId)
        writeInt(extendDemand)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookItemParam> = object : Parcelable.Creator<BookItemParam> {
            override fun createFromParcel(source: Parcel): BookItemParam = BookItemParam(source)
            override fun newArray(size: Int): Array<BookItemParam?> = arrayOfNulls(size)
        }

        /**
         * Named values 2 and 3 for the extendDemand codes listed at the class header.
         */
        const val extendDemandUnInstallOnly = 2

        const val extendDemandUnInstallFirst = 3

    }

}
