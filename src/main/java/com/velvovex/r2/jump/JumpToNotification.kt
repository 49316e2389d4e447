/*
 * Matches the notification path and launches the message list screen, reading no query values.
 * consume reports the jump as handled every time.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.MessageListActivity

class JumpToNotification : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/notification")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        MessageListActivity.launch(activity)
        return true
    }
}
