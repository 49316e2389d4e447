/*
 * Opens the in-app web view for jumps on the webview path, taking the address from the url query
 * parameter, full-screen mode from the fullscreen parameter and the title from the jump itself.
 * Failures are logged and the jump still counts as handled.
 */
package com.velvovex.r2.jump.commom

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.velvovex.r2.activity.BaseJsMethodWebView
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean

class JumpToWebView : JumpInterface() {
    companion object {
        private const val tag = "JumpToWebView"
    }

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/webview")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        try{
            val url = UrlParseUtil.getQueryParameter2(jumpBean.url, "url")
            // Full screen only for the exact text true; fullscreen=TRUE or a missing parameter
            // gives false.
            val fullScreen=TextUtils.equals(UrlParseUtil.getQueryParameter2(jumpBean.url, "fullscreen"),"true")

            val config= CommonWebViewConfigBean()
            config.setUrl(url)
            config.setTitle(jumpBean.title)
            config.setFullScreen(fullScreen)
            BaseJsMethodWebView.launch(activity, config)
        }catch (e:Exception){
            VelvovexLog.error(tag,"consumeJump: ",e)
        }
        return true
    }
}
