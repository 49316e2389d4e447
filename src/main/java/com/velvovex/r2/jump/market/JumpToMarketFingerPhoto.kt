/*
 * Sends jumps whose URL matches the market finger-photo path to FingerPhotoActivity. intercept
 * does the path check through UrlParseUtil.isSamePath, and consume starts the screen with no
 * permission check and returns true.
 */
package com.velvovex.r2.jump.market

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.FingerPhotoActivity
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil

class JumpToMarketFingerPhoto : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "links.example/market/fingerPhoto")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        FingerPhotoActivity.start(activity)
        return true
    }
}
