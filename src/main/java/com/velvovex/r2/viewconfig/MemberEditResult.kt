/*
 * Passes the outcome of a member edit back to the previous screen as a Parcelable holding one
 * flag.
 */
package com.velvovex.r2.viewconfig

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员编辑后传出给上个界面的一些结果
 */
data class MemberEditResult(var memberDeleted:Boolean = false):Parcelable{
    /**
     * The flag travels as an Int, 1 for true and 0 for false, and any value other than 1 reads
     * back as false.
     */
    constructor(source: Parcel) : this(
            1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (memberDeleted) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberEditResult> = object : Parcelable.Creator<MemberEditResult> {
            override fun createFromParcel(source: Parcel): MemberEditResult = MemberEditResult(source)
            override fun newArray(size: Int): Array<MemberEditResult?> = arrayOfNulls(size)
        }
    }
}
