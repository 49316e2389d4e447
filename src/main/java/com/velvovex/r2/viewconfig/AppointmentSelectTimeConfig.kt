/*
 * Carries a clerk id list, a selected time string and clerk-list request beans between Android
 * components through a hand-written Parcelable. writeToParcel and the Parcel constructor must
 * handle the three fields in the same order: list, string, typed list.
 */
package com.velvovex.r2.viewconfig

import android.os.Parcel
import android.os.Parcelable
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import kotlin.jvm.JvmField

/**
 *description 逻辑控制配置
 */
data class AppointmentSelectTimeConfig(
        var clerkIdList: List<Int>? = null,
        var selectedTime: String? = "",
        var getBookClerkListPostBeans: List<GetBookClerkListPostBean>? = null
) : Parcelable {
    /**
     * Reads into a fresh ArrayList, so a clerkIdList written as null comes back as an empty list
     * rather than null.
     */
    constructor(source: Parcel) : this(
            ArrayList<Int>().also { source.readList(it, Int::class.java.classLoader) },
            source.readString(),
            source.createTypedArrayList(GetBookClerkListPostBean.CREATOR)
    )

    override fun describeContents() = 0

    /**
     * Any added or reordered field here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeList(clerkIdList)
        writeString(selectedTime)
        writeTypedList(getBookClerkListPostBeans)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentSelectTimeConfig> = object : Parcelable.Creator<AppointmentSelectTimeConfig> {
            override fun createFromParcel(source: Parcel): AppointmentSelectTimeConfig = AppointmentSelectTimeConfig(source)
            override fun newArray(size: Int): Array<AppointmentSelectTimeConfig?> = arrayOfNulls(size)
        }
    }
}
