/*
 * Holds a clerk's id, name and nick name as a Parcelable; the Parcel constructor reads the int and
 * the two strings in the order writeToParcel writes them.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class ClerkBriefVO(var id:Int = 0,
                        var name:String ?= null,
                        var nameNick:String ?= null):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.nameNick)
    }

    constructor(parcel: Parcel):this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is how the Android Parcelable
        // framework finds the factory that rebuilds a ClerkBriefVO.
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClerkBriefVO> {
            override fun createFromParcel(source: Parcel): ClerkBriefVO = ClerkBriefVO(source)
            override fun newArray(size: Int): Array<ClerkBriefVO?> = arrayOfNulls(size)
        }
    }
}
