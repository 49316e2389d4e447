/*
 * Sends jumps that match the appointment settings path to ActivityAppointmentHomeSetting.
 * intercept checks the path with UrlParseUtil.isSamePath, and consume starts the screen for any
 * user, with no manager check, then returns true.
 */
package com.velvovex.r2.jump.settting

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityAppointmentHomeSetting
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil

class JumpToAppointSetting : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "links.example/settings/appointment")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        ActivityAppointmentHomeSetting.start(activity)
        return true
    }
}
