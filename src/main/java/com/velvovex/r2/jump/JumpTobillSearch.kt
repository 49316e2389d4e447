/*
 * Opens the member search screen when a jump URL matches the bill search path, then reports the
 * jump handled.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.SearchMemberActivity

class JumpTobillSearch:JumpInterface(){
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/bill/search")
    }


    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        SearchMemberActivity.go(activity)
        return true
    }
}
