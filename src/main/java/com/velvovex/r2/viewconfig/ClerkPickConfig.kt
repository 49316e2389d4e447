/*
 * Gathers the options for a clerk-picking request into one Parcelable value, and every field has a
 * default, so callers pass only the named arguments they need.
 */
package com.velvovex.r2.viewconfig

import android.os.Parcelable
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes each constructor property into the Parcel and reads them back in the same
 * order, so ClerkData and GetBookClerkListPostBean must be types it can serialize.
 */
@Parcelize
data class ClerkPickConfig constructor(var selectedClerks: List<ClerkData>? = null,
                                       var showSelectAllClerkBtn: Boolean = false,
                                       var title: String = "",
                                       var quantity: Int = Integer.MAX_VALUE,
                                       var callBackId: String = "",
                                       var unSelectedClerks: List<ClerkData>? = null,
                                       var isBookCreateClerk:Boolean = false,
                                       var getBookClerkListPostBeans:List<GetBookClerkListPostBean>?=null,
                                       var serviceTimeBegin:String = "",
                                       var categoryId: Int = 0

) : Parcelable
