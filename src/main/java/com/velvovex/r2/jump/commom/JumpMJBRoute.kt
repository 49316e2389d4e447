/*
 * Forwards jumps on the appRoute path to AppUtil.openRoute, passing the value of the app_route
 * query parameter.
 */
package com.velvovex.r2.jump.commom

import android.app.Activity
import android.content.Context
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil
import com.velvovex.r2.util.AppUtil

class JumpMJBRoute : JumpInterface() {
    companion object {
        private const val tag = "JumpMJBRoute"
    }

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/appRoute")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // For example, app.example/appRoute?app_route=X hands X to openRoute; the value is passed
        // on without checks here.
        AppUtil.openRoute(activity, UrlParseUtil.getQueryParameter2(jumpBean.url, "app_route"))
        return true
    }
}
