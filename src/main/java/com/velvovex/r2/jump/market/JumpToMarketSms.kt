/*
 * Handles jumps that match the market SMS path. consume opens SmsMarketActivity only when
 * UserPermissionControl.isManager() returns true. Otherwise it shows a long toast saying only the
 * shop owner may run marketing for the shop.
 */
package com.velvovex.r2.jump.market

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.velvovex.r2.activity.SmsMarketActivity
import com.velvovex.r2.appbasedata.UserPermissionControl
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil

class JumpToMarketSms : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "links.example/market/sms")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        if (UserPermissionControl.isManager()) {
            SmsMarketActivity.start(activity)
        } else {
            Toast.makeText(context, "温馨提示：只有店主才有权限对店铺做营销", Toast.LENGTH_LONG).show()
        }
        // The refusal branch returns the same true as the launch branch, so a caller cannot tell
        // from the result which one ran.
        return true
    }
}
