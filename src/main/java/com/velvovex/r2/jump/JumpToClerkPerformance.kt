/*
 * Handles the performance deep link by opening ClerkPerformanceActivtiy for current clerks; it
 * reads no query values from the link.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ClerkPerformanceActivtiy
import com.velvovex.r2.viewconfig.ClerkPerformanceConfig

class JumpToClerkPerformance :JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // This path is a prefix of the one matched in JumpToCleckGraphics, so which handler takes
        // a link depends on how isSamePath compares paths.
        return UrlParseUtil.isSamePath(jumpBean.url,"deeplink.example/performance")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        val clerkPerformanceConfig = ClerkPerformanceConfig()
        // Set explicitly so the screen is opened for clerks who have not resigned.
        clerkPerformanceConfig.isResignedClerk = false
        ClerkPerformanceActivtiy.start(activity, clerkPerformanceConfig)
        return true
    }
}
