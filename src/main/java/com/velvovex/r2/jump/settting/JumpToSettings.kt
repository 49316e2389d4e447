/*
 * Sends jumps that match the bare settings path to PersonSettingActivity. Unlike the card,
 * pay-type, project-item and stamp handlers, consume has no manager check, and it returns true
 * after starting the screen.
 */
package com.velvovex.r2.jump.settting

import android.app.Activity
import android.content.Context
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil
import com.velvovex.r2.person.PersonSettingActivity

class JumpToSettings : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "links.example/settings")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        PersonSettingActivity.start(activity)
        return true
    }
}
