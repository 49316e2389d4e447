/*
 * Supplies fixed WeChat and QQ app ids and maps a WeChat response to the text shown for it.
 */
package com.velvovex.r2.social

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 默认的第三方平台配置
 */
class SdkSocialPluginDefaultImpl : SdkSocialPluginInterface {
    override fun getWxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun getQqAppId(): String {
        return "YOUR_QQ_APP_ID"
    }

    override fun getRespMessage(baseResp: BaseResp?): String {
        // A null response gives a null code and so falls into the failure text, as does any code
        // not listed.
        return when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> "分享成功"
            BaseResp.ErrCode.ERR_USER_CANCEL -> "取消分享"
            BaseResp.ErrCode.ERR_AUTH_DENIED -> "授权被拒绝"
            else -> "分享失败"
        }
    }
}
