/*
 * Opens member details for a member/detail link when its id parameter is a nonzero digit string.
 * Otherwise it reports the url through EventStatisticsUtil.reportError, and the link is consumed
 * in both cases.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.MemberInfomationActivity
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.isDigitsOnly

class JumpToMemberDetail : JumpInterface() {
    companion object {
        private const val TAG = "JumpToMemberDetail"
    }

    private val idKey = "id"
    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/member/detail")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        //消费此事件，进入会员详情界面
        val memberIdStr = UrlParseUtil.getQueryParameter2(jumpBean.url, idKey) ?: ""
        // For example, id=123 opens MemberInfomationActivity with 123, while id=0 or id=abc is
        // reported. A missing id has already become "", so this check never sees null.
        if (memberIdStr.isDigitsOnly() && "0" != memberIdStr) {
            MemberInfomationActivity.start(activity, memberIdStr.toInt())
        } else {
            EventStatisticsUtil.reportError(context, jumpBean.url + " id 是非法字符")
        }
        return true
    }

}
