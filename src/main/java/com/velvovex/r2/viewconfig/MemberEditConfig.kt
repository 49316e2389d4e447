/*
 * Carries the settings for a member-edit screen through a Parcel, writing its six fields in a
 * fixed order and reading them back in that same order. Nullable Int fields go through writeValue
 * and readValue so that a null survives the round trip.
 */
package com.velvovex.r2.viewconfig

import android.os.Parcel
import android.os.Parcelable
import com.velvovex.r2.httprequest.bean.VipDetailInfo

/**
 * 会员编辑传入配置参数
 */
data class MemberEditConfig(
        var memberId: Int? = 0,
        var vipDetailInfo: VipDetailInfo? = null,
        var minaUid: Int? = 0,
        var title: String? = "",
        var editedEvent: Int?,
        var accountId: Int? = 0
 ) : Parcelable {
    /**
     * Sets only the event and title; the ids take 0 and vipDetailInfo stays null.
     */
    constructor(editedEvent: Int) : this(editedEvent = editedEvent, title = "")

    /**
     * Arguments are positional, so they must follow both the primary constructor order and the
     * order writeToParcel writes in, or later values shift.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable<VipDetailInfo>(VipDetailInfo::class.java.classLoader),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(memberId)
        writeParcelable(vipDetailInfo, 0)
        writeValue(minaUid)
        writeString(title)
        writeValue(editedEvent)
        writeValue(accountId)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MemberEditConfig> = object : Parcelable.Creator<MemberEditConfig> {
            override fun createFromParcel(source: Parcel): MemberEditConfig = MemberEditConfig(source)
            override fun newArray(size: Int): Array<MemberEditConfig?> = arrayOfNulls(size)
        }
    }
}
