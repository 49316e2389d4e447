/*
 * Holds a new and an old clerk id and parcels them as two ints, with newClerkId first; the Parcel
 * constructor reads them back in that order, so both sides must change together.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class BindToNotActivatedPostBean(var newClerkId: Int,
                                      var oldClerkId: Int
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(newClerkId)
            writeInt(oldClerkId)
        }
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which the Android Parcelable framework
        // looks up by name when it recreates the bean.
        @JvmField
        val CREATOR: Parcelable.Creator<BindToNotActivatedPostBean> = object : Parcelable.Creator<BindToNotActivatedPostBean> {
            override fun createFromParcel(source: Parcel): BindToNotActivatedPostBean =
                    BindToNotActivatedPostBean(source)

            override fun newArray(size: Int): Array<BindToNotActivatedPostBean?> = arrayOfNulls(size)
        }
    }
}
