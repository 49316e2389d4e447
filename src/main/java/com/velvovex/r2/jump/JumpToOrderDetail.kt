/*
 * Opens the order detail screen for the order/detail path, passing the order_id query value as an
 * integer along with request code 709.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.OrderDetailInfoActivity
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.isDigitsOnly

class JumpToOrderDetail : JumpInterface() {
    private val orderIdKey = "order_id"
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/order/detail")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        val orderId = UrlParseUtil.getQueryParameter2(jumpBean.url, orderIdKey)
        // Only an all-digit id other than the literal "0" opens the screen. Anything else is
        // logged with the URL, and the jump counts as handled either way.
        if (orderId.isDigitsOnly() && "0" != orderId) {
            OrderDetailInfoActivity.startOrderDetail(activity, orderId.toInt(), 709)
        } else {
            EventStatisticsUtil.onEvent(context, "${jumpBean.url} 不合法")
        }
        return true
    }
}
