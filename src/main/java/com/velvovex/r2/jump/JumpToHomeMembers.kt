/*
 * Handles the members path by logging the url and switching the current HomeNewActivity to its
 * customer tab, without starting a new screen.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.HomeNewActivity
import com.velvovex.r2.kextention.logObject

class JumpToHomeMembers : JumpInterface() {
    companion object {
        private const val TAG = "JumpToHomeMembers"
    }

    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
      return UrlParseUtil.isSamePath(jumpBean.url, "app.example/members")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        logObject(jumpBean.url, TAG)
        // The cast assumes the link arrives while a HomeNewActivity is current; any other Activity
        // throws ClassCastException here.
        val homeActivity = activity as HomeNewActivity
        homeActivity.selectCustomerTab()
        return true
    }


}
