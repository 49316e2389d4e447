/*
 * Opens ActivityMemberEdit for a member/edit link, with the url's id set as memberId in a
 * MemberEditConfig built from 3, provided the id is a nonzero digit string. Other values are
 * reported as errors.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityMemberEdit
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.isDigitsOnly
import com.velvovex.r2.viewconfig.MemberEditConfig

class JumpToMemberEdit: JumpInterface() {
    private val idKey = "id"
    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/member/edit")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        // A missing id becomes "" rather than null before the checks below.
        val memberId = UrlParseUtil.getQueryParameter2(jumpBean.url, idKey) ?: ""
        // The comparison with "0" is made on the raw string. So id=42 passes and becomes memberId
        // 42, while id=0 is sent to the error report.
        if (memberId.isDigitsOnly() && "0" != memberId) {
            val editConfig = MemberEditConfig(3)
            editConfig.memberId = memberId.toInt()
            ActivityMemberEdit.start(activity, editConfig)
        } else {
            // This path reports the bad link as JumpToMemberDetail does; either way the
            // link is still consumed.
            EventStatisticsUtil.reportError(context, jumpBean.url + " id是非法字符")
        }
        return true
    }
}
