/*
 * Routes jumps whose URL matches the restartLogin path to the login screen for a result;
 * getJumpUrl returns that same path for building matching requests.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.LoginActivity
import com.velvovex.r2.viewconfig.LoginConfig

class JumpToRestartLogin:JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, identifyUrl)
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // A null parcelable passes through to startForResult; a non-null value of another type
        // throws ClassCastException here.
        var loginConfig=jumpBean.parcelable as LoginConfig?
        LoginActivity.startForResult(activity,loginConfig)
        return true
    }

    companion object {
        private val identifyUrl="app.example/restartLogin"
        fun getJumpUrl():String{
            return identifyUrl
        }

    }
}
