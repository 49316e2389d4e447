/*
 * Asks WeChat, through WxManager, to open a page of the released build of a mini program; the
 * result of sendReq is ignored.
 */
package com.velvovex.r2.social

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

/**
 * 通过微信打开小程序：miniAppId为小程序的原始id，path为要打开的页面，空串打开首页
 */
object LaunchMiniProgram {

    fun launch(miniAppId: String, path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppId
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        WxManager.sendReq(req)
    }
}
