/*
 * Sends WeChat an authorization request for the user-info scope, stamped with the current time as
 * its state string.
 */
package com.velvovex.r2.social

import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 微信授权登录：请求微信授权，结果由wxapi.WXEntryActivity经WxEntryCallBack广播回登录界面
 */
class AuthManager {
    fun login() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = System.currentTimeMillis().toString()
        WxManager.sendReq(req)
    }
}
