/*
 * Holds a shop id, shop name, content and apply time, and implements Parcelable by hand so Android
 * can pass it in a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR rebuilds
 * the object through the Parcel constructor.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

class JoinShopAppliedBean(var shopId: Int = 0, var shopName: String?,
                          var content: String?, var applyTime: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(shopId)
            writeString(shopName)
            writeString(content)
            writeString(applyTime)
        }
    }

    companion object {
        @field:JvmField val CREATOR: Parcelable.Creator<JoinShopAppliedBean> = object : Parcelable.Creator<JoinShopAppliedBean> {
            override fun createFromParcel(source: Parcel): JoinShopAppliedBean{
                return JoinShopAppliedBean(source)
            }
            override fun newArray(size: Int): Array<JoinShopAppliedBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering either side would
     * silently swap the three strings.
     */
    constructor(source: Parcel): this(source.readInt(), source.readString(),
        source.readString(), source.readString())
}
