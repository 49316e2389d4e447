/*
 * Restarts the Dwt shop binding flow for the restartBindDwt path by calling
 * BindDwtShopActivity.startNewTask, forwarding the bean's parcelable as the login config.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.BindDwtShopActivity
import com.velvovex.r2.viewconfig.LoginConfig

class JumpToRestartBindDwt : JumpInterface() {
    companion object {
        /**
         * Public constant, so the matched path can also be referenced from outside this class.
         */
        const val identifyUrl = "jump.app.example/restartBindDwt"
    }

    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, identifyUrl)
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // A null parcelable passes null through, and any non-null one must be a LoginConfig or the
        // cast throws.
        val config = if (jumpBean.parcelable != null) jumpBean.parcelable as LoginConfig else null
        BindDwtShopActivity.startNewTask(activity, config)
        return true
    }
}
