/*
 * Holds route constants and two helpers: one dials a phone number through PhoneUtils, and one
 * opens a route URI in a matching activity. When no installed activity can handle the route, it
 * opens an app-market page instead.
 */
package com.velvovex.r2.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.blankj.utilcode.util.PhoneUtils
import com.velvovex.r2.tools.util.ListUtil

/**
 * App工具类
 */
object AppUtil {

    /**
     * job_index 页面路由
     */
    const val jobIndexUrl = "exampleapp://job_index"
    /**
     * 购物车页面路由
     */
    const val cartUrl = "exampleapp://cart"

    /**
     * 打电话
     */
    fun callPhone(phoneNumber: String) {
        // Blank input, whether empty or only whitespace, returns early, so the dialer is never
        // opened for it.
        if (phoneNumber.isBlank()) {
            return
        }
        PhoneUtils.dial(phoneNumber)
    }

    /**
     * 打开路由，没有可处理的应用时跳转到应用市场
     */
    fun openRoute(context: Context, routeUrl: String) {
        val uri = Uri.parse(routeUrl)
        val intent = Intent()
        with(intent)
        {
            this.action = Intent.ACTION_VIEW
            this.addCategory(Intent.CATEGORY_DEFAULT)
            this.addCategory(Intent.CATEGORY_BROWSABLE)
            this.data = uri
        }
        // MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, which is
        // the set that startActivity resolves for this implicit intent. An empty result means
        // launching the route would find no target, so the market intent is started instead.
        val resolveInfo = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (ListUtil.isEmpty(resolveInfo)) {
            val uriMarket = Uri.parse("market://details?id=com.example.app")
            val intentMarket: Intent = Intent(Intent.ACTION_VIEW, uriMarket)
            // NEW_TASK lets this start from a Context that is not an Activity.
            intentMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intentMarket)
        } else {
            context.startActivity(intent)
        }
    }
}
