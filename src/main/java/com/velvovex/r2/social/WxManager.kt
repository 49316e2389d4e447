/*
 * Holds one lazily created IWXAPI and routes the WeChat calls of this package through it, so
 * request builders such as AuthManager and LaunchMiniProgram only make a request and pass it to
 * sendReq. Calling any method here first triggers creation of the API object from SocialConstant.
 */
package com.velvovex.r2.social

import com.velvovex.r2.social.constant.SocialConstant
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信开放平台的入口：登录授权、分享、打开微信和微信客服都经由这里的IWXAPI
 */
object WxManager {
    private const val customerServiceCorpId = "YOUR_WX_CORP_ID"
    private const val customerServiceUrl = "YOUR_WX_CUSTOMER_SERVICE_URL"

    /**
     * Created on first use with the app id from SocialConstant, so SocialConstant.initSocial must
     * have run before.
     */
    private val api: IWXAPI by lazy {
        // The third argument asks the SDK to check the app's signature.
        WXAPIFactory.createWXAPI(SocialConstant.applicationContext, SocialConstant.wxAppId, true)
    }

    /**
     * 向微信注册本应用，之后才能发起授权和分享
     */
    fun registerApp() {
        api.registerApp(SocialConstant.wxAppId)
    }

    fun isWxInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    fun sendReq(req: BaseReq): Boolean {
        // True means the SDK handed the request to WeChat; it says nothing about the user's
        // answer.
        return api.sendReq(req)
    }

    fun launchWx() {
        api.openWXApp()
    }

    /**
     * 打开微信客服会话
     */
    fun openCustomerService() {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = customerServiceCorpId
        req.url = customerServiceUrl
        // Unlike sendReq, the boolean result is dropped here.
        api.sendReq(req)
    }
}
