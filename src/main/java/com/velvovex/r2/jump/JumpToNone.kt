/*
 * Claims every JumpBean, since intercept returns true unconditionally. It consumes the bean by
 * logging a statistics event that embeds the bean's string form, and opens no screen.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil

class JumpToNone : JumpInterface() {

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return true
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        EventStatisticsUtil.onEvent(context, "跳转无法匹配: $jumpBean")
        return true
    }
}
