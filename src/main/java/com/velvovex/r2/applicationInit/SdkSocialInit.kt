/*
 * Sets up third-party sharing through SocialConstant with the application context, then calls
 * WxEntryCallBack.init.
 */
package com.velvovex.r2.applicationInit

import android.app.Application
import com.velvovex.r2.social.constant.SocialConstant
import com.velvovex.r2.wxapi.WxEntryCallBack

/**
 * Description: 初始化第三方分享平台
 */
object SdkSocialInit : ApplicationInitInterface {
    override fun init(application: Application) {
        SocialConstant.initSocial(application.applicationContext)
        WxEntryCallBack.init()
    }
}
