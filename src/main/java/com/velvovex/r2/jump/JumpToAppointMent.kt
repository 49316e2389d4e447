/*
 * Handles the appointment deep link: it matches the link by path, reads the day and bookId query
 * values, and opens ActivityAppointMentMessages with an AppointMentMessageConfig built from them.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityAppointMentMessages
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.kextention.toIntOrDefault
import com.velvovex.r2.viewconfig.AppointMentMessageConfig

class JumpToAppointMent:JumpInterface(){
    companion object {
        private val TAG = "JumpToAppointMent"
    }
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url,"deeplink.example/appointment")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
       logObject(jumpBean.url, TAG)
        // day is passed on exactly as returned by the URL helper, without a default.
        val day = UrlParseUtil.getQueryParameter2(jumpBean.url,"day")
        // bookId is converted with 0 given as the default, so a missing or non-numeric value is
        // passed on as 0.
        val bookId = UrlParseUtil.getQueryParameter2(jumpBean.url,"bookId").toIntOrDefault(0)
        ActivityAppointMentMessages. start( activity,AppointMentMessageConfig(day, bookId))
        // Returns true once the screen has been started.
        return true
    }
}
