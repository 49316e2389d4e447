/*
 * Gives the HTTP layer the application context and a token-invalid listener. When a token is
 * reported invalid, the listener closes the tracked activities, releases in-memory app data and
 * opens the verify-code login screen from the activity passed in.
 */
package com.velvovex.r2.applicationInit

import android.app.Activity
import android.app.Application
import com.velvovex.r2.httprequest.HttpRequestContext
import com.velvovex.r2.login.VerifyCodeLoginActivity
import com.velvovex.r2.util.ActivityManager
import com.velvovex.r2.util.AppExitUtil

/**
 * description:HttpRequestModel 初始化
 */
object HttpRequestModelInit : ApplicationInitInterface {

    /**
     * Finishing the activities and releasing data happen before login starts, so the login screen
     * is opened with nothing left from the earlier session.
     */
    private fun returnToLogin(activity: Activity) {
        ActivityManager.getInstance().finishAllActivities()
        //释放内存数据
        AppExitUtil.releaseAppData(activity.applicationContext)
        //去登陆
        VerifyCodeLoginActivity.start(activity, null)
    }

    override fun init(application: Application) {
        HttpRequestContext.setContext(application.applicationContext)
        HttpRequestContext.setTokenInvalidListener { context -> returnToLogin(context) }
    }
}
