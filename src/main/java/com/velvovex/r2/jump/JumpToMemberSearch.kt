/*
 * Matches the member/search path and answers it by starting the pay-bill search screen, reading no
 * query values. consume reports the jump as handled every time.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.PayBillSearchActivity

class JumpToMemberSearch : JumpInterface() {

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "jump.app.example/member/search")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        PayBillSearchActivity.startSearch(activity)
        return true
    }
}
