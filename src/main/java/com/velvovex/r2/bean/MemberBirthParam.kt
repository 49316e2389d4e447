/*
 * Carries a birthday as calendar type, month and day ints, parcelled in that fixed order.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class MemberBirthParam(var birCalendar: Int, var birMonth: Int, var birDay: Int) : Parcelable {
    /**
     * Reads the three ints in the order writeToParcel writes them, keeping calendar, month and day
     * aligned.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(birCalendar)
        writeInt(birMonth)
        writeInt(birDay)
    }

    companion object {
        /**
         * Nothing here checks birCalendar against these constants, so any int is stored and
         * parcelled.
         */
        const val CALENDARGREGORIAN = 0
        const val CALENDARLUNAR = 1
        @JvmField
        val CREATOR: Parcelable.Creator<MemberBirthParam> = object : Parcelable.Creator<MemberBirthParam> {
            override fun createFromParcel(source: Parcel): MemberBirthParam = MemberBirthParam(source)
            override fun newArray(size: Int): Array<MemberBirthParam?> = arrayOfNulls(size)
        }
    }
}
