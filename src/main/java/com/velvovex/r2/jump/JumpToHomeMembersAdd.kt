/*
 * Handles the members/add path by logging the url and opening ActivityMemberEdit with a
 * MemberEditConfig built from the value 3 alone, reading nothing from the query.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityMemberEdit
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.viewconfig.MemberEditConfig

class JumpToHomeMembersAdd: JumpInterface() {
    companion object {
        private const val TAG = "JumpToHomeMembersAdd"
    }

    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/members/add")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        logObject(jumpBean.url, TAG)
        //启动添加会员功能
        val config = MemberEditConfig(3)
        ActivityMemberEdit.start(activity, config)
        return true
    }


}
