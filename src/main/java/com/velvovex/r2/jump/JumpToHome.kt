/*
 * Handles the home path by closing the current activity and opening HomeNewActivity, then reports
 * the link as handled.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.HomeNewActivity

class JumpToHome : JumpInterface() {
    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/home")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        // The activity is finished before the launch, yet it still serves as the context for
        // HomeNewActivity.start.
        activity.finish()
        HomeNewActivity.start(activity)
        return true
    }


}
