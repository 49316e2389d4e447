/*
 * Carries the data for adding a member and makes it Parcelable by hand. writeToParcel writes
 * eleven values in the order they are declared, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two sequences must match field by field,
 * because moving or adding a value on only one side shifts every later value.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberAddPostBean(var memberId: Int,
                             var shopId: Int, var minaUid: Int, var avatarUrl: String?,
                             var name: String?, var tel: String?, var source: String?,
                             var birthInfo: MemberBirthParam?, var cardNo: String?,
                             var remarks: String?, var accountId: Int) : Parcelable {

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.memberId)
        dest.writeInt(this.shopId)
        dest.writeInt(this.minaUid)
        dest.writeString(this.avatarUrl)
        dest.writeString(this.name)
        dest.writeString(this.tel)
        dest.writeString(this.source)
        // writeParcelable and readParcelable both accept null, so a missing birthInfo comes back
        // as null; MemberBirthParam's class loader is passed so the nested type can be found.
        dest.writeParcelable(this.birthInfo, 0)
        dest.writeString(this.cardNo)
        dest.writeString(this.remarks)
        dest.writeInt(this.accountId)
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable<MemberBirthParam>(MemberBirthParam::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readInt()
    )

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
        // machinery looks it up by name.
        @JvmField
        val CREATOR: Parcelable.Creator<MemberAddPostBean> = object : Parcelable.Creator<MemberAddPostBean> {
            override fun createFromParcel(source: Parcel): MemberAddPostBean {
                return MemberAddPostBean(source)
            }

            // Gives back an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<MemberAddPostBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
