/*
 * Carries a mini program id and path through Android Parcels as two nullable strings, written and
 * read in the same order.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class LaunchMiniProgramBean(var miniAppId: String? = "YOUR_MINI_PROGRAM_ID", var path: String?) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, so id and path never trade places.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(miniAppId)
        writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchMiniProgramBean> = object : Parcelable.Creator<LaunchMiniProgramBean> {
            override fun createFromParcel(source: Parcel): LaunchMiniProgramBean = LaunchMiniProgramBean(source)
            override fun newArray(size: Int): Array<LaunchMiniProgramBean?> = arrayOfNulls(size)
        }
    }

}
