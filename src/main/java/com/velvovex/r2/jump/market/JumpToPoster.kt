/*
 * Sends jumps that match the makePoster path to TempleteActivity. Unlike the other market
 * handlers, the path is not under market. consume starts the screen without any permission check
 * and returns true.
 */
package com.velvovex.r2.jump.market

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.TempleteActivity
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil

class JumpToPoster : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "links.example/makePoster")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        TempleteActivity.start(activity)
        return true
    }
}
