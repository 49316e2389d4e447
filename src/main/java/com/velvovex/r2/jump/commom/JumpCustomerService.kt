/*
 * Handles the customer_service jump path by logging the URL and opening customer service through
 * WxManager, then reporting the jump handled.
 */
package com.velvovex.r2.jump.commom

import android.app.Activity
import android.content.Context
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.social.WxManager

class JumpCustomerService : JumpInterface() {
    companion object {
        private const val tag = "JumpCustomerService"
    }

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/customer_service")
    }

    /**
     * No query parameters are read; the whole URL is logged under this class's tag before the
     * call.
     */
    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        logObject(jumpBean.url, tag)
        WxManager.openCustomerService()
        return true
    }
}
