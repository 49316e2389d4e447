/*
 * Handles the operating-data deep link: it reads the time and type query values and opens
 * BusStatisticActivity with a BussiStaticsConfig filled from them.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.BusStatisticActivity
import com.velvovex.r2.kextention.toIntOrDefault
import com.velvovex.r2.viewconfig.BussiStaticsConfig

class JumpToBussinessStatics:JumpInterface() {
    private val  timeParam="time"
    private val typeParam = "type"
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return  UrlParseUtil.isSamePath(jumpBean.url,"deeplink.example/operatingData")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // Both parameters are read in a single call and returned as a map keyed by parameter name.
        val urlParamMap = UrlParseUtil.getQueryParameters(jumpBean.url, listOf(timeParam,typeParam))
        val bussiStaticsConfig = BussiStaticsConfig()
        // A missing time becomes an empty string.
        bussiStaticsConfig.time = urlParamMap.get(timeParam)?: ""
        // type is converted with 0 as the default, so "type=abc" or no type yields 0.
        bussiStaticsConfig.type = urlParamMap.get(typeParam).toIntOrDefault(0)
        BusStatisticActivity.start(activity,bussiStaticsConfig)
        return true
    }
}
