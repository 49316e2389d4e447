/*
 * Matches the member/upload path and opens the member edit screen with a MemberEditConfig built
 * from the fixed value 2, ignoring any query values in the URL. consume always returns true.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityMemberEdit
import com.velvovex.r2.viewconfig.MemberEditConfig

class JumpToMemberUpLoad : JumpInterface() {

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/member/upload")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        ActivityMemberEdit.start(activity, MemberEditConfig(2))
        return true
    }
}
