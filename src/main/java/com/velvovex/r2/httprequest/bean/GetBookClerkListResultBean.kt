/*
 * Holds one clerk's id, nickname, avatar URL, title, permission, CPMA level and time-slot type,
 * and makes it Parcelable by writing the seven fields into a Parcel and rebuilding them in the
 * same order through the Parcel constructor, which CREATOR calls.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

data class GetBookClerkListResultBean constructor(
        var id: Int = 0,//员工id
        var nameNick: String? = null,//员工昵称
        var avatarUrl: String? = null,//员工头像
        var title: String? = null,//员工职称
        var permission: Int = 0,//员工权限
        var cpmaLevel: Int = 0,//员工CPMA级别
        var availableType: Int = 0,//员工时段类型
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The three String fields are nullable, and Parcel.writeString accepts null while readString
     * returns it, so a missing nickname comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(nameNick)
        writeString(avatarUrl)
        writeString(title)
        writeInt(permission)
        writeInt(cpmaLevel)
        writeInt(availableType)
    }

    /**
     * Reads must follow the write order of one Int, three Strings and three Ints; moving a single
     * read would shift every later field.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBookClerkListResultBean> = object : Parcelable.Creator<GetBookClerkListResultBean> {
            override fun createFromParcel(source: Parcel): GetBookClerkListResultBean = GetBookClerkListResultBean(source)
            override fun newArray(size: Int): Array<GetBookClerkListResultBean?> = arrayOfNulls(size)
        }
    }
}
