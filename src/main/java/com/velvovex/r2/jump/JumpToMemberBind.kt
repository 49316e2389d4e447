/*
 * Turns a member/binding link into a member-binding search. consume copies five query values into
 * a JumpToMemberBindBean and opens PayBillSearchActivity in its BINDMEMBER scene, with that bean
 * as extra info.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.PayBillSearchActivity
import com.velvovex.r2.bean.JumpToMemberBindBean
import com.velvovex.r2.viewconfig.PaybillSearchActivityConfig

class JumpToMemberBind : JumpInterface() {
    private val avatarUrlKey = "avatarUrl"
    private val minaUserIdKey = "minaUserId"
    private val nameKey = "name"
    private val userTypeKey = "userType"
    private val titleKey = "title"

    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/member/binding")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        val queryMap = UrlParseUtil.getQueryParameters(
            jumpBean.url,
            listOf(avatarUrlKey, minaUserIdKey, nameKey, userTypeKey, titleKey)
        )
        val bean = JumpToMemberBindBean()
        // The strings are copied as read, with no fallback. A key the map lacks yields null, and
        // that null goes into the bean unchanged, unlike JumpToMemberCreate, which substitutes
        // empty strings.
        bean.avatarUrl = queryMap[avatarUrlKey]
        bean.minaUserId = queryMap[minaUserIdKey]
        bean.name = queryMap[nameKey]
        bean.userType = queryMap[userTypeKey]
        bean.title = queryMap[titleKey]
        //开始做处理
        val config = PaybillSearchActivityConfig()
        // Both scene and extraInfo are set on the config before the launch, because the config is
        // the only thing handed to PayBillSearchActivity.
        config.scene = PaybillSearchActivityConfig.BINDMEMBER
        config.extraInfo = bean
        // RESULT_OK (-1) is passed as the request code, a negative one, so the screen starts
        // without a result coming back.
        PayBillSearchActivity.startForResult(activity, config, Activity.RESULT_OK)
        return true
    }

}
