/*
 * Handles the bill deep link by opening MemberPayActivity, either for one member given by the id
 * query value or with a default config when no member is named.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.MemberPayActivity
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.isDigitsOnly
import com.velvovex.r2.viewconfig.MemberPayConfig

class JumpToBill:JumpInterface() {
    private val idParam = "id"
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url,"deeplink.example/bill")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        val memberId = UrlParseUtil.getQueryParameter2(jumpBean.url,idParam)
        // A missing or empty id, or the value "0", opens the general payment screen with
        // MemberPayConfig().
        if(memberId.isNullOrEmpty() || "0" == memberId){
            MemberPayActivity.start(activity, MemberPayConfig())
        }else{
            // Only digit strings are converted: "id=42" opens MemberPayConfig(42), while "id=4a"
            // reports an error and opens nothing. A digit string beyond Int range makes toInt
            // throw.
            if(memberId.isDigitsOnly()) {
                MemberPayActivity.start(activity, MemberPayConfig(memberId.toInt()))
            }else{
                EventStatisticsUtil.reportError(context,"${jumpBean.url} memberId不是数字")
            }
        }
        // The link counts as consumed even when only an error was reported.
        return true
    }
}
