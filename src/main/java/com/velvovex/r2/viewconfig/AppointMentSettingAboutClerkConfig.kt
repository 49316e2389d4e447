package com.velvovex.r2.viewconfig

import android.os.Parcelable
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.BookRetainClerkTimeVO
import com.velvovex.r2.httprequest.bean.BookRetainPeriodBean
import com.velvovex.r2.bean.ClerkData
import kotlinx.android.parcel.Parcelize

/**
 *description 预约设置中关于服务人员的时间
 */
@Parcelize
data class AppointMentSettingAboutClerkConfig(var isEdit: Boolean = false,
                                              var day: String = "",
                                              var month: String = "",
                    //下来服务人员列表
                                              var clerkDatas: List<ClerkData>? = null,
                                              var bookRetainClerkTimeVO: BookRetainClerkTimeVO? = null,
                                              var bookConfigBean: BookConfigBean,
                                              var bookRetainPeriodBeans: List<BookRetainPeriodBean>? = null) : Parcelable
