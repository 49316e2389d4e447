/*
 * Holds a security token, access key id, access key secret and expiration, moving them through
 * Parcels as four nullable strings.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class OssAuthorityBean(
        /**
         * 属于STS相关信息，获取到之后按阿里云的要求存储即可
         */
        var securityToken: String?,
        var accessKeyId: String?,
        var accessKeySecret: String?,
        var expiration: String?) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; a mismatch would put values
     * in the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * A null field is written as null and read back as null by the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(securityToken)
        writeString(accessKeyId)
        writeString(accessKeySecret)
        writeString(expiration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssAuthorityBean> = object : Parcelable.Creator<OssAuthorityBean> {
            override fun createFromParcel(source: Parcel): OssAuthorityBean = OssAuthorityBean(source)
            override fun newArray(size: Int): Array<OssAuthorityBean?> = arrayOfNulls(size)
        }
    }
}
