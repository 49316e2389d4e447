/*
 * Handles jumps that match the project-item settings path. consume checks
 * UserPermissionControl.isManager() on each call: managers get ProjectItemSettingActivity, and
 * everyone else gets a long toast saying only the shop owner may change the shop's settings.
 */
package com.velvovex.r2.jump.settting

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.velvovex.r2.activity.ProjectItemSettingActivity
import com.velvovex.r2.appbasedata.UserPermissionControl
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpInterface
import com.velvovex.r2.jump.UrlParseUtil

class JumpToProjectItemSettings : JumpInterface() {
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url, "links.example/settings/projectItem")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        if (UserPermissionControl.isManager()) {
            ProjectItemSettingActivity.start(activity)
        } else {
            Toast.makeText(context, "温馨提示：只有店主才有权限对店铺设置", Toast.LENGTH_LONG).show()
        }
        // Both branches end here with true, so the permission refusal is reported only through the
        // toast and not through the return value.
        return true
    }
}
