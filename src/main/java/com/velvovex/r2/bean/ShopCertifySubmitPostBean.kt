/*
 * A plain, non-Parcelable value of two strings, a business license and an identity card, whose
 * equality, hash and text form depend only on those two fields.
 */
package com.velvovex.r2.bean

data class ShopCertifySubmitPostBean(var businessLicense:String, var identityCard: String
                                     ){
    /**
     * Fills both fields with empty strings, so an instance can be built first and its var fields
     * set afterwards.
     */
    constructor():this("", "")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCertifySubmitPostBean) return false

        if (businessLicense != other.businessLicense) return false
        if (identityCard != other.identityCard) return false

        return true

    }

    override fun hashCode(): Int {
        var result = businessLicense?.hashCode() ?: 0
        result = 31 * result + (identityCard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopCertifySubmitPostBean(businessLicense=$businessLicense, identityCard=$identityCard)"
    }
}
