/*
 * Lets the app supply the WeChat and QQ app ids and the message text for a WeChat response.
 */
package com.velvovex.r2.social

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 第三方平台（微信、QQ）的应用配置，由SocialConstant.initSocial传入
 */
interface SdkSocialPluginInterface {
    fun getWxAppId(): String

    fun getQqAppId(): String

    /**
     * 微信返回结果的提示文字
     */
    fun getRespMessage(baseResp: BaseResp?): String
}
