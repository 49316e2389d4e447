/*
 * Carries one clerk's salary record as Parcelable data: two ids, the clerk name, a confirmation
 * status code, start and end time strings and a Long total salary. writeToParcel sends the seven
 * fields in one fixed order, and CREATOR builds instances through the Parcel constructor, which
 * must read them back in that order with matching types. equals, hashCode and toString all cover
 * the same seven fields, so any field added must be handled in all five places.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable

data class ClerkHistorySalaryBean(
    var id: Int,
    var clerkId:Int,
    var clerkName:String,
    var confirmStatus: Int,
    var startTime:String,
    var endTime: String,
    var totalSalary: Long
):Parcelable {
    /**
     * Read order is int, int, string, int, string, string, long, mirroring writeToParcel; one
     * mismatch shifts every later field.
     */
    constructor(source:Parcel):this(
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(clerkId)
        dest.writeString(clerkName)
        dest.writeInt(confirmStatus)
        dest.writeString(startTime)
        dest.writeString(endTime)
        // Written with writeLong so the full 64-bit total survives; the reader must use readLong,
        // not readInt.
        dest.writeLong(totalSalary)
    }

    companion object {
        @JvmField val CREATOR = object :Parcelable.Creator<ClerkHistorySalaryBean>{
            override fun createFromParcel(source: Parcel): ClerkHistorySalaryBean {
                return ClerkHistorySalaryBean(source)
            }

            override fun newArray(size: Int): Array<ClerkHistorySalaryBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClerkHistorySalaryBean) return false

        if (id != other.id) return false
        if (clerkId != other.clerkId) return false
        if (clerkName != other.clerkName) return false
        if (confirmStatus != other.confirmStatus) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (totalSalary != other.totalSalary) return false

        return true
    }

    /**
     * Starts from id and folds each later field with multiplier 31, letting Int overflow wrap;
     * e.g. id 1 and clerkId 2 give 31*1+2 = 33 before the name is mixed in.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + clerkId
        result = 31 * result + (clerkName?.hashCode() ?: 0)
        result = 31 * result + confirmStatus
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + totalSalary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClerkHistorySalaryBean(id=$id, clerkId=$clerkId, clerkName=$clerkName, confirmStatus=$confirmStatus, startTime=$startTime, endTime=$endTime, totalSalary=$totalSalary)"

    }


}
