/*
 * Holds three Int values, categoryId, clerkId and extendDemand, each defaulting to 0, and makes
 * them Parcelable by writing them into a Parcel and rebuilding them through the Parcel
 * constructor, which CREATOR calls.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

data class GetBookClerkListPostBean constructor(var categoryId: Int = 0,
                                                var clerkId: Int = 0,
                                                var extendDemand: Int = 0) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the order the Parcel constructor reads them; changing one side alone
     * would put clerkId's value into categoryId and so on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(categoryId)
        writeInt(clerkId)
        writeInt(extendDemand)
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up by name when
        // unparcelling this class.
        @JvmField
        val CREATOR: Parcelable.Creator<GetBookClerkListPostBean> = object : Parcelable.Creator<GetBookClerkListPostBean> {
            override fun createFromParcel(source: Parcel): GetBookClerkListPostBean = GetBookClerkListPostBean(source)
            override fun newArray(size: Int): Array<GetBookClerkListPostBean?> = arrayOfNulls(size)
        }
    }
}
