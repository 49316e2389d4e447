/*
 * Opens the member information screen for the member/detailInfo path, taking the member id from
 * the memberId query value.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.MemberInfomationActivity
import com.velvovex.r2.kextention.toIntOrDefault

class JumpToMemberInfo : JumpInterface() {

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/member/detailInfo")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        val memberId =
            UrlParseUtil.getQueryParameter2(jumpBean.url, "memberId").toIntOrDefault(0)
        // An id that toIntOrDefault(0) turns into 0 opens nothing and makes consume return false
        // rather than true.
        if (memberId == 0) {
            return false
        }
        MemberInfomationActivity.start(activity, memberId)
        return true
    }
}
