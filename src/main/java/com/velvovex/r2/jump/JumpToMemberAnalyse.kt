/*
 * Handles the customer/analysis path by opening ActivityMemberAnalyse, without reading any query
 * values from the url.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityMemberAnalyse

class JumpToMemberAnalyse : JumpInterface() {
    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/customer/analysis")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        //跳转到客户分析界面
        ActivityMemberAnalyse.start(activity)
        // Returning true marks the link as handled once the screen is started.
        return true
    }

}
