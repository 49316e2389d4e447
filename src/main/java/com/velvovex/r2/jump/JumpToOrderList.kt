/*
 * Matches the order/list path and opens the all-orders screen with the configuration from
 * AllOrderActivity.createDefaultConfig, reading nothing from the URL. consume always returns true.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.AllOrderActivity

class JumpToOrderList : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/order/list")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        AllOrderActivity.start(activity, AllOrderActivity.createDefaultConfig())
        return true
    }
}
