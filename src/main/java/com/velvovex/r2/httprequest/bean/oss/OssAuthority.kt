/*
 * Holds four nullable credential strings and makes them Parcelable so Android can pass them
 * between components; the constructor and writeToParcel handle the fields in one fixed order.
 */
package com.velvovex.r2.httprequest.bean.oss

import android.os.Parcel
import android.os.Parcelable

data class OssAuthority(var securityToken:String?,var accessKeyId:String?,var accessKeySecret:String?,var expiration:String?): Parcelable {
    /**
     * Reads the strings in exactly the order writeToParcel writes them; reordering either side
     * would silently swap fields when the object is rebuilt.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(securityToken)
        writeString(accessKeyId)
        writeString(accessKeySecret)
        writeString(expiration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssAuthority> = object : Parcelable.Creator<OssAuthority> {
            override fun createFromParcel(source: Parcel): OssAuthority = OssAuthority(source)
            override fun newArray(size: Int): Array<OssAuthority?> = arrayOfNulls(size)
        }
    }
}
