/*
 * Handles the scanTinyQrCode jump path by opening the full-screen mPaaS scanner. When a scan
 * finishes, the callback launches the scanned text through MPTinyHelper.launchIdeQRCode with a
 * query carrying the login token and shop id, then closes the scanner screen. consume returns true
 * as soon as the scanner starts, before any scan result exists.
 */
package com.velvovex.r2.jump.commom

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alipay.android.phone.scancode.export.ScanRequest
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.alipay.android.phone.scancode.export.adapter.MPScanCallbackAdapter
import com.alipay.android.phone.scancode.export.adapter.MPScanResult
import com.alipay.android.phone.scancode.export.adapter.MPScanStarter
import com.velvovex.r2.httprequest.LoginInfoDataManager
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil
import com.mpaas.nebula.adapter.api.MPTinyHelper

class JumpToScan : JumpInterface() {
    companion object {
        private const val tag = "JumpToScan"
    }

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/scanTinyQrCode")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        MPScan.startMPaasScanFullScreenActivity(activity, ScanRequest(), object : MPScanCallbackAdapter() {
            override fun onScanFinish(
                context: Context,
                mpScanResult: MPScanResult,
                mpScanStarter: MPScanStarter
            ): Boolean {
                val startParams = Bundle()
                // The query has the form token=T&shopId=S and is built from the token and shop id
                // current when the scan finishes, not when the jump began.
                startParams.putString(
                    "query",
                    "token=${LoginInfoDataManager.getInstance().getToken()}&shopId=${
                        UserInfoResultDataManager.getInstance().getShopId()
                    }"
                )
                MPTinyHelper.getInstance()
                    .launchIdeQRCode(Uri.parse(mpScanResult.getText()), startParams)
                // The callback's context is closed only when it is an Activity; any other context
                // is left as is.
                if(context is Activity){
                    context.finish()
                }
                return true
            }
        })

        return true
    }
}
