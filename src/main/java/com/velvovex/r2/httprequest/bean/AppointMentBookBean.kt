/*
 * Holds one booking (contact, member id, category names, picture URL, time range, head count,
 * extra treatment, remark, status and a timeline) as a Parcelable, so Android can pass it between
 * components. The Parcel constructor rebuilds an object from the values that writeToParcel wrote,
 * so both must handle the thirteen fields in the same order and with the same types. The companion
 * object holds the CREATOR and named constants for two status codes.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable

data class AppointMentBookBean(var id: Int = 0,
                          var bookerName: String? = "",//联系人
                          var bookerTel: String? = "",//联系人电话
                          var bookerMemberId: Int = 0,//预约人会员id
                          var categoryNames: MutableList<String>?,
                          var mitoPictureUrl: String? = "",
                          var serviceTimeBegin: String? = "",//预约开始时间
                          var serviceTimeEnd: String? = "",//预约结束时间
                          var quantity: Int = 0,//预约人数
                          var extendDemand: Int = 0,//追加施术
                          var remark: String? = "",//备注
                          var bookStatus: Int = 0, //预约状态 2 拒绝预约 3 取消预约
                          var itemList: MutableList<BookTimeLineVO>? = null//时间线
) : Parcelable {
    /**
     * Each read here matches one write in writeToParcel by position; adding, removing or
     * reordering a field on one side only makes every later value come back wrong.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.createTypedArrayList(BookTimeLineVO.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(bookerName)
        writeString(bookerTel)
        writeInt(bookerMemberId)
        writeStringList(categoryNames)
        writeString(mitoPictureUrl)
        writeString(serviceTimeBegin)
        writeString(serviceTimeEnd)
        writeInt(quantity)
        writeInt(extendDemand)
        writeString(remark)
        writeInt(bookStatus)
        writeTypedList(itemList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointMentBookBean> = object : Parcelable.Creator<AppointMentBookBean> {
            override fun createFromParcel(source: Parcel): AppointMentBookBean = AppointMentBookBean(source)
            override fun newArray(size: Int): Array<AppointMentBookBean?> = arrayOfNulls(size)
        }
        /**
         * Named forms of the bookStatus codes noted on that field: 2 means refused and 3 means
         * cancelled.
         */
        const val bookStatusRefused = 2
        const val bookStatusCanceled = 3
    }
}
