package com.velvovex.r2.wxapi

import android.content.Context
import android.content.Intent
import com.velvovex.r2.bean.WxEntryResultBean
import com.velvovex.r2.social.WxManager

/**
 * 微信回调（wxapi.WXEntryActivity）的处理：授权登录的结果以广播
 * "com.velvovex.r2.wxapi_action_auth_success" 发给登录界面，授权码放在 code 中
 */
object WxEntryCallBack {
    private const val codeKey = "code"
    /**
     * This must match the action the login screen's receiver listens for.
     */
    private const val authSuccessAction = "com.velvovex.r2.wxapi_action_auth_success"

    /**
     * Registers the app with WeChat at start, so that the authorisation and share requests can be
     * answered.
     */
    fun init() {
        WxManager.registerApp()
    }

    /**
     * 微信授权成功：把授权码广播给正在等待的登录界面
     */
    fun sendAuthResult(context: Context, code: String?) {
        val intent = Intent(authSuccessAction)
        // Limiting the broadcast to this package means only the app's own receivers get the code.
        intent.setPackage(context.packageName)
        intent.putExtra(codeKey, code)
        context.sendBroadcast(intent)
    }

    fun parseResult(intent: Intent): WxEntryResultBean {
        // This reads the same key as sendAuthResult. The code may be null.
        return WxEntryResultBean(intent.getStringExtra(codeKey))
    }
}
