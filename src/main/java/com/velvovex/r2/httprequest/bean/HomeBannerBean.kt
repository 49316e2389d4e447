/*
 * Holds one entry of the data array in the sample response above and lets it pass between Android
 * components as a Parcelable. writeToParcel writes type, image URL, jump URL and route list in
 * that order, and the Parcel constructor reads them back in the same order. Parcel data is
 * positional, so the two must change together.
 */
package com.velvovex.r2.httprequest.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
{
"result": "SUCCESS",
"totalCount": -1,
"totalPageCount": -1,
"page": -1,
"data": [
{
"type": 1,
"imgUrl": "http://res.hqwx.com/question/20181129170650218855.jpg",
"jumpUrl": "http://www.baidu.com",
"jumpRouteUrlList": [
"bannerTest"
]
},
{
"type": 1,
"imgUrl": "http://res.hqwx.com/question/20181129170650218855.jpg",
"jumpUrl": "http://www.qq.com",
"jumpRouteUrlList": [
"bannerTest"
]
},
{
"type": 1,
"imgUrl": "http://res.hqwx.com/question/20181129170650218855.jpg",
"jumpUrl": "http://www.qidian.com",
"jumpRouteUrlList": [
"discountList",
"bannerTest"
]
}
],
"message": "获取banner成功"
}
 */
data class HomeBannerBean(
        val type: Int = 0,
        val imgUrl: String? = null,
        val jumpUrl: String? = null,
        val jumpRouteUrlList: List<String>? = null
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. createStringArrayList returns null when a null list
     * was written, so a missing route list stays null.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(type)
            writeString(imgUrl)
            writeString(jumpUrl)
            writeStringList(jumpRouteUrlList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBannerBean> = object : Parcelable.Creator<HomeBannerBean> {
            override fun createFromParcel(source: Parcel): HomeBannerBean = HomeBannerBean(source)
            override fun newArray(size: Int): Array<HomeBannerBean?> = arrayOfNulls(size)
        }
    }


}
