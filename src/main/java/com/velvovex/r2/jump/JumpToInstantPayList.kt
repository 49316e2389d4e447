/*
 * Handles the accountList path by opening InstantOrderListActivity; the url's query is ignored and
 * consume returns true.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.InstantOrderListActivity

class JumpToInstantPayList : JumpInterface() {
    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        // Matching is left to UrlParseUtil.isSamePath, and this handler makes no further check on
        // the url.
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/accountList")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        //跳转到直接付款查询列表
        InstantOrderListActivity.start(activity)
        return true
    }

}
