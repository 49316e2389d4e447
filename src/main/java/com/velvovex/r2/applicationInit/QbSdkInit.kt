/*
 * Gives the X5 web SDK its privacy values and then pre-initializes it.
 */
package com.velvovex.r2.applicationInit

import android.app.Application
import com.velvovex.r2.tools.util.AndroidUtil
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsPrivacyAccess

object QbSdkInit : ApplicationInitInterface {
    override fun init(application: Application) {
        val uuid = AndroidUtil.generateUuid()
        val macAddress = AndroidUtil.generateMacAddress()
        // One generated value fills the MAC slot, and one generated UUID is reused for the IMSI,
        // SERIAL and ANDROID_ID slots.
        QbSdk.configurePrivacy(application, TbsPrivacyAccess.ConfigurablePrivacy.MAC, macAddress)
        QbSdk.configurePrivacy(application, TbsPrivacyAccess.ConfigurablePrivacy.IMSI, uuid)
        QbSdk.configurePrivacy(application, TbsPrivacyAccess.ConfigurablePrivacy.SERIAL, uuid)
        QbSdk.configurePrivacy(application, TbsPrivacyAccess.ConfigurablePrivacy.ANDROID_ID, uuid)
        // preInit comes after all four privacy values are set; the null argument means no callback
        // is supplied.
        QbSdk.preInit(application.applicationContext, null)
    }
}
