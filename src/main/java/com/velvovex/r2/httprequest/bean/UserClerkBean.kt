/*
 * Holds a clerk's name and avatar URL and writes both to a Parcel as strings, in a fixed order
 * that the Parcel constructor reads back.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class UserClerkBean(
    var name: String? = "",
    var avatarUrl: String? = ""
) : Parcelable {
    /**
     * readString can return null, so the fields stay nullable. The "" defaults apply only when the
     * bean is built without arguments, not when it is read from a Parcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserClerkBean> = object : Parcelable.Creator<UserClerkBean> {
            override fun createFromParcel(parcel: Parcel): UserClerkBean {
                return UserClerkBean(parcel)
            }

            override fun newArray(size: Int): Array<UserClerkBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
