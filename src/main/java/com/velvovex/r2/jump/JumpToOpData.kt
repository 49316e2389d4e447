/*
 * Opens the business statistics screen for the opdata path, stamping its config with the current
 * time and a fixed type of 1.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.BusStatisticActivity
import com.velvovex.r2.util.UserPermissionUtil
import com.velvovex.r2.viewconfig.BussiStaticsConfig

class JumpToOpData : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/opdata")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // Clerk-role users get nothing opened, yet the jump is still reported as handled.
        if (UserPermissionUtil.isClerkRole()) {
            return true
        }
        val bussiStaticsConfig = BussiStaticsConfig()
        // The time field takes the current epoch milliseconds rendered as a decimal string.
        bussiStaticsConfig.time = System.currentTimeMillis().toString()
        bussiStaticsConfig.type = 1

        BusStatisticActivity.start(
            activity,
            bussiStaticsConfig
        )
        return true
    }
}
