/*
 * Carries one input-words string through an Android Parcel. The Parcel constructor reads the
 * single field back in the same slot that writeToParcel fills.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

data class BookKeyInfoPostBean(
        var inputWords: String? = ""
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // If inputWords is null, it is written as null and read back as null; the constructor
        // default does not replace it.
        writeString(inputWords)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookKeyInfoPostBean> = object : Parcelable.Creator<BookKeyInfoPostBean> {
            override fun createFromParcel(source: Parcel): BookKeyInfoPostBean = BookKeyInfoPostBean(source)
            override fun newArray(size: Int): Array<BookKeyInfoPostBean?> = arrayOfNulls(size)
        }
    }
}
