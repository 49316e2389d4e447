/*
 * Launches an mPaaS mini program named by the appId query parameter of a tinyApp jump URL, passing
 * on its page and a query that gets the login token and shop id appended. Any exception is logged
 * and the jump still counts as handled.
 */
package com.velvovex.r2.jump.commom

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.velvovex.r2.httprequest.LoginInfoDataManager
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil
import com.velvovex.r2.log.VelvovexLog
import com.mpaas.nebula.adapter.api.MPNebula

/**
 * 跳转到小程序
 */
class JumpToTinyApp : JumpInterface() {
    companion object {
        private const val tag = "JumpToTinyApp"
    }

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/tinyApp")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        try {
            // 小程序appId
            val appId = UrlParseUtil.getQueryParameter2(jumpBean.url, "appId")
            // 小程序参数
            val query = UrlParseUtil.getQueryParameter2(jumpBean.url, "query")
            // 小程序入口路径
            val page = UrlParseUtil.getQueryParameter2(jumpBean.url, "page")
            // 小程序参数
            val startParams = Bundle()
            // A non-empty query keeps its own parameters first, so a=1 becomes
            // a=1&token=T&shopId=S; an empty or missing one becomes just token=T&shopId=S.
            if(!TextUtils.isEmpty(query)){
                startParams.putString("query", "$query&token=${LoginInfoDataManager.getInstance().getToken()}&shopId=${
                    UserInfoResultDataManager.getInstance().getShopId()}")
            }else{
                startParams.putString(
                    "query",
                    "token=${LoginInfoDataManager.getInstance().getToken()}&shopId=${
                        UserInfoResultDataManager.getInstance().getShopId()
                    }"
                )
            }

            // 小程序入口路径
            startParams.putString("page", page)
            // appId and page reach startApp unchecked; errors thrown while reading or launching
            // fall to the catch below.
            MPNebula.startApp(appId, startParams)
        } catch (e: Exception) {
            // Failures are only logged; the method still returns true.
            VelvovexLog.error(tag, "consumeJump: ", e)
        }
        return true
    }
}
