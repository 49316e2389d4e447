/*
 * Holds a business license string, an identity card string and an integer audit status, and makes
 * the three writable to and readable from an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, must read them back in that
 * same order. The companion object names status codes 0 through 3 for auditStatus.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable

data class CertificateInfo(var businessLicense:String,
                           var identityCard: String,var auditStatus: Int
                           ): Parcelable {
    /**
     * Reads license, identity card, then status, the order writeToParcel writes them; swapping the
     * two reads would silently exchange the strings.
     */
    constructor(source:Parcel): this(
        source.readString(),
        source.readString(),
        source.readInt()
    )
    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessLicense)
        dest.writeString(identityCard)
        dest.writeInt(auditStatus)
    }
    companion object {
        @JvmField val NOT_AUDIT: Int  = 0
        @JvmField var IN_AUDIT: Int =1
        @JvmField var SUCC: Int =2
        @JvmField var FAIL: Int =3
        @JvmField val CREATOR =object :Parcelable.Creator<CertificateInfo>{
            override fun createFromParcel(source: Parcel): CertificateInfo {
                return CertificateInfo(source)

            }

            override fun newArray(size: Int): Array<CertificateInfo?> {
                return arrayOfNulls<CertificateInfo?>(size)

            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateInfo) return false

        if (businessLicense != other.businessLicense) return false
        if (identityCard != other.identityCard) return false
        if (auditStatus != other.auditStatus) return false

        return true

    }

    /**
     * Folds the fields with multiplier 31, e.g. hashes 1 and 2 with status 3 give (31*1+2)*31+3 =
     * 1026.
     */
    override fun hashCode(): Int {
        var result = businessLicense?.hashCode() ?: 0
        result = 31 * result + (identityCard?.hashCode() ?: 0)
        result = 31 * result + auditStatus
        return result
    }

    override fun toString(): String {
        return "CertificateInfo(businessLicense=$businessLicense, identityCard=$identityCard, auditStatus=$auditStatus)"
    }
}
