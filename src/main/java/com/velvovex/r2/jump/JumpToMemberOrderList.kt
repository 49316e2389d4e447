/*
 * Opens the member order list for the member/order/list path. It reads both the id and order_type
 * query values in one getQueryParameters call and packs them into a MemberOrderConfig.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.VipAllConsumeorderActivity
import com.velvovex.r2.kextention.toIntOrDefault
import com.velvovex.r2.viewconfig.MemberOrderConfig

class JumpToMemberOrderList : JumpInterface() {
    private val memberIdKey = "id"
    private val orderTypeKey = "order_type"
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/member/order/list")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        val parametersMap = UrlParseUtil.getQueryParameters(
            jumpBean.url, listOf(
                memberIdKey,
                orderTypeKey
            )
        )
        val memberId = parametersMap[memberIdKey]
        val orderType = parametersMap[orderTypeKey]
        // Each value is converted with toIntOrDefault(0), and the screen opens whatever the
        // conversion yields. consume always reports the jump as handled.
        val memberOrderConfig = MemberOrderConfig().apply {
            this.memberId = memberId.toIntOrDefault(0)
            this.orderType = orderType.toIntOrDefault(0)
        }
        VipAllConsumeorderActivity.start(activity, memberOrderConfig, -1)
        return true
    }
}
