package com.velvovex.r2.wxapi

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
     * Registers the app with WeChat at start, so that the authorisation and share requests can be
     * answered.
     */
    fun init() {
        WxManager.registerApp()
    }

    fun parseResult(intent: Intent): WxEntryResultBean {
        return WxEntryResultBean(intent.getStringExtra(codeKey))
    }
}
