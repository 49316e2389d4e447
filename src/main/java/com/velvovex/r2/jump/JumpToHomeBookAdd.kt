/*
 * Handles the book/add path by logging the url under its TAG and opening
 * ActivityAppointMentCreate, without reading any query values.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ActivityAppointMentCreate
import com.velvovex.r2.kextention.logObject

class JumpToHomeBookAdd: JumpInterface() {
    companion object {
        private const val TAG = "JumpToHomeBookAdd"
    }

    override fun intercept(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "app.example/book/add")
    }

    override fun consume(
        activity: Activity,
        context: Context,
        jumpBean: JumpBean
    ): Boolean {
        // The url is logged before the launch, and consume returns true so the link counts as
        // handled.
        logObject(jumpBean.url, TAG)
        //启动添加排期功能
        ActivityAppointMentCreate.start(activity)
        return true
    }


}
