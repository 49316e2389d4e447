/*
 * Describes a piece of device voice content, and its type field marks it as a URL or as plain
 * text. It travels through an Android Parcel by writing content and then type, and the Parcel
 * constructor reads them back in that order.
 */
package com.velvovex.r2.bean

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

/**
 * 设备语音内容
 * 内容有原文、网址
 */
data class DeviceVoiceDO(
    var content: String? = null,
    var type: Int = 0
) : Parcelable {

    companion object {
        //URL类型
        const val typeUrl = 1

        /**
         * Type value for plain-text content, the counterpart of typeUrl.
         */
        const val typeText = 2

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceVoiceDO> = object : Parcelable.Creator<DeviceVoiceDO> {
            override fun createFromParcel(source: Parcel): DeviceVoiceDO = DeviceVoiceDO(source)
            override fun newArray(size: Int): Array<DeviceVoiceDO?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt()
    )


    override fun describeContents() = 0

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeInt(type)
    }


}
