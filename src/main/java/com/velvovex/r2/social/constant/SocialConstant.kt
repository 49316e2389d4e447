/*
 * Holds the global social SDK state: the plugin, the application context and the WeChat and QQ app
 * ids that are read lazily from the plugin. initSocial must run before the ids or the plugin are
 * used, because both lazies read the lateinit sdkSocialPlugin. Each lazy caches its first result,
 * so a later initSocial with another plugin does not change ids that have already been read.
 */
package com.velvovex.r2.social.constant

import android.content.Context
import com.velvovex.r2.eventtrack.constant.UmengConstant
import com.velvovex.r2.social.SdkSocialPluginDefaultImpl
import com.velvovex.r2.social.SdkSocialPluginInterface
import com.velvovex.r2.tools.util.AndroidUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class SocialConstant {
    companion object {


        private val wxAppIdLazy = lazy { sdkSocialPlugin.getWxAppId() }
        private val qqAppIdLazy = lazy { sdkSocialPlugin.getQqAppId() }
        val wxAppId by wxAppIdLazy
        val qqAppId by qqAppIdLazy
        lateinit var sdkSocialPlugin: SdkSocialPluginInterface

        lateinit var applicationContext: Context

        fun initUmeng(context: Context) {
            UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "")
        }


        @JvmOverloads
        fun initSocial(context: Context, sdkSocialPlugin: SdkSocialPluginInterface = SdkSocialPluginDefaultImpl()) {
            this.sdkSocialPlugin = sdkSocialPlugin;
            applicationContext = context;
            // Reading wxAppId here runs its lazy, so the plugin assignment above has to come
            // first.
            PlatformConfig.setWeixin(wxAppId, "");
            PlatformConfig.setWXFileProvider("com.velvovex.r2.fileprovider")
            // The channel comes from the manifest meta-data key UMENG_CHANNEL.
            UMConfigure.preInit(context, UmengConstant.getAppKey(), AndroidUtil.getStringMetaData(context, "UMENG_CHANNEL"))

        }
    }

}
