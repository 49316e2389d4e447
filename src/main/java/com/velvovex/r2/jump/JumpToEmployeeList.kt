/*
 * Opens ClerkSettingActivity for the employee list deep link, without reading any query values,
 * and reports the link as consumed.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ClerkSettingActivity

class JumpToEmployeeList:JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url,"deeplink.example/employee/list")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        ClerkSettingActivity.start(activity)
        return true
    }
}
