/*
 * Matches the openpush path and passes the activity to LocalServiceUtil.openNotificationSetting,
 * reading no query values. consume always reports the jump as handled.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.tools.util.LocalServiceUtil

class JumpToOpenPush : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/openpush")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        LocalServiceUtil.openNotificationSetting(activity)
        return true
    }
}
