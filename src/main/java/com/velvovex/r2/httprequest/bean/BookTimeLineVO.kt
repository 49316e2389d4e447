/*
 * Describes one booking timeline entry as a Parcelable: a service item, the assigned clerk and an
 * extend-demand code. writeToParcel and the Parcel constructor handle the six fields in the same
 * int, string, int, string, int, string order, so any change to a field must be made in both.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class BookTimeLineVO(var categoryId:Int = 0,       //项目id
                          var categoryName:String ?= null,  //项目名字
                          var clerkId:Int = 0,      //技师id
                          var clerkName:String ?= null,   //技师名字
                          var extendDemand:Int = 0,     //2卸甲  3 卸前做
                          var clerkNickName:String ?= null    //技师昵称
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.categoryId)
        dest.writeString(this.categoryName)
        dest.writeInt(this.clerkId)
        dest.writeString(this.clerkName)
        dest.writeInt(this.extendDemand)
        dest.writeString(this.clerkNickName)
    }

    /**
     * Strings are read back as nullable, so a null name or nick name written here is restored as
     * null.
     */
    constructor(parcel: Parcel):this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()){

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookTimeLineVO> {
            override fun createFromParcel(source: Parcel): BookTimeLineVO = BookTimeLineVO(source)
            override fun newArray(size: Int): Array<BookTimeLineVO?> = arrayOfNulls(size)
        }

        /**
         * These are named values for the extendDemand codes 2 and 3; other values, including the
         * default 0, have no constant here.
         */
        const val extendDemandUnLoadOnly = 2
        const val extendDemandUnLoadNailBeforMake = 3
    }
}
