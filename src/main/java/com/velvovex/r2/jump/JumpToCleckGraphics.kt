/*
 * Opens ClerkPerformanceStatisticsActivity for the performance graphics deep link, which carries
 * no parameters.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ClerkPerformanceStatisticsActivity

class JumpToCleckGraphics:JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url,"deeplink.example/performance/graphics")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // The screen is started without reading any query values.
        ClerkPerformanceStatisticsActivity.start(activity)
        return true
    }
}
