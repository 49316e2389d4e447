/*
 * Routes links whose path matches the gift detail path to ActivityGiftDetail. intercept checks the
 * url path, and consume reads three query values, turns each into an Int and packs them into an
 * ActivityGiftDetailConfig.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityGiftDetail
import com.velvovex.r2.kextention.toIntOrDefault
import com.velvovex.r2.viewconfig.ActivityGiftDetailConfig

class JumpToGiftDetail : JumpInterface() {
    private val memberIdKey = "memberId"
    private val giftSourceIdKey = "giftSourceId"
    private val giftItemSourceKey = "giftItemSource"
    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/gift/detail")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        //开始去拿参数
        val queryMap = UrlParseUtil.getQueryParameters(
            jumpBean.url,
            listOf(memberIdKey, giftSourceIdKey, giftItemSourceKey)
        )
        // Each of the three values goes through toIntOrDefault with 0 as the default, and the
        // three Ints go into the config in the order memberId, giftSourceId, giftItemSource.
        val memberId = queryMap[memberIdKey].toIntOrDefault(0)
        val giftSourceId = queryMap[giftSourceIdKey].toIntOrDefault(0)
        val giftItemSource = queryMap[giftItemSourceKey].toIntOrDefault(0)
        val config =
            ActivityGiftDetailConfig(
                memberId,
                giftSourceId,
                giftItemSource
            )
        // consume returns true after starting the screen, so the link counts as handled whatever
        // its query held.
        ActivityGiftDetail.start(activity, config)
        return true
    }
}
