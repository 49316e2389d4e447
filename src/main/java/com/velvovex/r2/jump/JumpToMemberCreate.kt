/*
 * Opens the member edit screen from a member/create link, choosing what to pass by whether the url
 * carries a nonzero memberId. Query values are copied into an AddVipInfoBean with empty-string
 * fallbacks. With memberId 0 the bean is converted to vip detail info for the screen; otherwise
 * only the id is sent. Both paths use MemberEditConfig(1) with the url's minaUid and title.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityMemberEdit
import com.velvovex.r2.bean.AddVipInfoBean
import com.velvovex.r2.kextention.toIntOrDefault
import com.velvovex.r2.viewconfig.MemberEditConfig

class JumpToMemberCreate : JumpInterface() {
    private val telKey = "tel"
    private val memberIdKey = "memberId"
    private val minaUserIdKey = "minaUserId"
    private val nameKey = "name"
    private val avatarUrlKey = "avatarUrl"
    private val titleKey = "title"
    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/member/create")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        //进会员创建界面
        val queryMap = UrlParseUtil.getQueryParameters(
            jumpBean.url,
            listOf(telKey, memberIdKey, minaUserIdKey, nameKey, avatarUrlKey, titleKey)
        )
        val addVIPInfoBean = AddVipInfoBean()
        // Each missing string becomes "", and the two ids also get "" before toIntOrDefault, which
        // is given 0 as the default.
        addVIPInfoBean.tel = queryMap[telKey] ?: ""
        addVIPInfoBean.memberId = (queryMap[memberIdKey] ?: "").toIntOrDefault(0)
        addVIPInfoBean.minaUid = (queryMap[minaUserIdKey] ?: "").toIntOrDefault(0)
        addVIPInfoBean.name = queryMap[nameKey] ?: ""
        addVIPInfoBean.avatarUrl = queryMap[avatarUrlKey] ?: ""
        val title = queryMap[titleKey] ?: ""
        // For example, memberId=57 in the url takes the else branch with memberId 57, while
        // memberId=0 takes this branch and carries tel, name and avatarUrl through
        // toVipDetailInfo.
        if (addVIPInfoBean.memberId == 0) {
            //无服务器id，带上传入的会员信息和自定义标题
            val editConfig = MemberEditConfig(1)
            editConfig.title = title
            editConfig.minaUid = addVIPInfoBean.minaUid
            editConfig.vipDetailInfo = addVIPInfoBean.toVipDetailInfo()
            ActivityMemberEdit.start(activity, editConfig)
        } else {
            //有memberId,带上memberId和自定义标题
            val editConfig = MemberEditConfig(1)
            editConfig.memberId = addVIPInfoBean.memberId
            editConfig.minaUid = addVIPInfoBean.minaUid
            editConfig.title = title
            ActivityMemberEdit.start(activity, editConfig)
        }
        return true
    }
}
