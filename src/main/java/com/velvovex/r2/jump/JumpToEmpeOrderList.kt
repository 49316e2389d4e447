/*
 * Matches the employee order list deep link and reads its order_type query value; the link is then
 * reported as consumed.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context

class JumpToEmpeOrderList : JumpInterface() {
    private val orderTypeParam = "order_type"
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "deeplink.example/employee/order/list")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // The value read here is not passed on, and no screen is started.
        val orderType = UrlParseUtil.getQueryParameter2(jumpBean.url, orderTypeParam)
        return true
    }

}
