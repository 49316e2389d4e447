/*
 * Carries the answer to a join-shop application: applyId names the application and acceptStatus
 * holds accept or refuse. It round-trips through an Android Parcel as two ints that are written
 * and read in the same order.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

/**
 * 描述: 处理加入门店申请的结果类
 */
data class JoinShopApplyHandleBean(
        val applyId: Int,
        val acceptStatus: Int
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(applyId)
        writeInt(acceptStatus)
    }

    companion object {
        const val joinClerkIdOfAdd = 0
        //接受
        const val accept = 1
        //拒绝
        const val refuse = 2

        @JvmField
        val CREATOR: Parcelable.Creator<JoinShopApplyHandleBean> = object : Parcelable.Creator<JoinShopApplyHandleBean> {
            // Rebuilds the bean through the Parcel constructor, which reads applyId first and then
            // acceptStatus.
            override fun createFromParcel(source: Parcel): JoinShopApplyHandleBean = JoinShopApplyHandleBean(source)

            override fun newArray(size: Int): Array<JoinShopApplyHandleBean?> = arrayOfNulls(size)
        }
    }
}
