/*
 * Carries shop, clerk, performance, income, coin and timestamp values and makes them Parcelable.
 * The Parcel constructor and writeToParcel list the seventeen fields in exactly the same order,
 * since Parcel data is positional. A new field must be added at the same position in both, or
 * every later value is read from the wrong slot.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class HomePageInfoBean(
        var shopName: String?,
        var headFigureUrl: String?,
        var setupDate: String?,
        var clerkId: Int,
        var clerkName: String?,
        var clerkNickName: String?,
        var clerkAvatarUrl: String?,
        var totalPerformance: Long,
        var labourPerformance: Long,
        var rechargePerformance: Long,
        var now: String?,
        var completeNewcomerTask: Boolean,
        var totalIncome: Long,
        var cardRecharge: Long,
        var cardConsum: Long,
        var jointCoin: Int,
        var elapsedRealtime: Long
) : Parcelable {

    /**
     * Builds an empty instance by passing a null Parcel, so strings become null, numbers become
     * zero and completeNewcomerTask becomes false.
     */
    constructor() : this(null)

    /**
     * Each read falls back to 0 or 0L when source is null. The Boolean is rebuilt from the Int
     * that writeToParcel wrote, so 1 gives true, while 0 or a null source gives false.
     */
    constructor(source: Parcel?) : this(
            source?.readString(),
            source?.readString(),
            source?.readString(),
            source?.readInt() ?: 0,
            source?.readString(),
            source?.readString(),
            source?.readString(),
            source?.readLong() ?: 0L,
            source?.readLong() ?: 0L,
            source?.readLong() ?: 0L,
            source?.readString(),
            1 == (source?.readInt() ?: 0),
            source?.readLong() ?: 0L,
            source?.readLong() ?: 0L,
            source?.readLong() ?: 0L,
            source?.readInt() ?: 0,
            source?.readLong() ?: 0L
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(shopName)
            writeString(headFigureUrl)
            writeString(setupDate)
            writeInt(clerkId)
            writeString(clerkName)
            writeString(clerkNickName)
            writeString(clerkAvatarUrl)
            writeLong(totalPerformance)
            writeLong(labourPerformance)
            writeLong(rechargePerformance)
            writeString(now)
            // Stored as Int 1 or 0 to match the constructor's 1 == check.
            writeInt(if (completeNewcomerTask) 1 else 0)
            writeLong(totalIncome)
            writeLong(cardRecharge)
            writeLong(cardConsum)
            writeInt(jointCoin)
            writeLong(elapsedRealtime)
        }
    }

    companion object {
        @JvmField
        var renewStatusAvailable: Int = 1
        @JvmField
        var CREATOR: Parcelable.Creator<HomePageInfoBean> = object : Parcelable.Creator<HomePageInfoBean> {
            override fun createFromParcel(source: Parcel): HomePageInfoBean = HomePageInfoBean(source)
            override fun newArray(size: Int): Array<HomePageInfoBean?> = arrayOfNulls(size)
        }
    }
}
