/*
 * Passes a member id between screens as a Parcelable holding a single Int.
 */
package com.velvovex.r2.viewconfig

import android.os.Parcel
import android.os.Parcelable

data class MemberPayConfig(var memberId: Int = 0) : Parcelable {
    /**
     * Reads the single Int that writeToParcel writes.
     */
    constructor(source: Parcel) : this(
            source.readInt()
    )

    override fun describeContents() = 0

    /**
     * 是否是会员
     */
    fun isMember(): Boolean = memberId > 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(memberId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberPayConfig> = object : Parcelable.Creator<MemberPayConfig> {
            override fun createFromParcel(source: Parcel): MemberPayConfig = MemberPayConfig(source)
            override fun newArray(size: Int): Array<MemberPayConfig?> = arrayOfNulls(size)
        }
    }
}
