/*
 * Handles the employee salary deep link: for the owner role it opens ClerkSalaryActivity for the
 * clerk given by employee_id. In every other case it starts nothing, and it reports the link as
 * consumed either way.
 */
package com.velvovex.r2.jump

import android.app.Activity
import android.content.Context
import com.velvovex.r2.activity.ClerkSalaryActivity
import com.velvovex.r2.control.ClerkPerformanceMiddle
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.isDigitsOnly
import com.velvovex.r2.util.UserPermissionUtil

class JumpToEmpleSalary:JumpInterface() {
    private val employeeIdParam = "employee_id"
    override fun intercept(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        return UrlParseUtil.isSamePath(jumpBean.url,"deeplink.example/employee/salary")
    }

    override fun consume(activity: Activity, context: Context, jumpBean: JumpBean): Boolean {
        // Only the owner role goes on to open a salary screen.
        if(UserPermissionUtil.isOwnerRole()){
            val clerkId = UrlParseUtil.getQueryParameter2(jumpBean.url, employeeIdParam)
            // Non-digit ids and "0" are reported as errors. "employee_id=15" opens the screen for
            // ClerkInfo(15, "") with an empty name.
            if(!clerkId.isDigitsOnly() || "0" == clerkId){
                EventStatisticsUtil.reportError(context,"${jumpBean.url} 不合法")
            }else{
                val clerkInfo = ClerkPerformanceMiddle.ClerkInfo(clerkId.toInt(),"")
                ClerkSalaryActivity.start(activity,clerkInfo)
            }
        }else{
            // For non-owners the link is consumed without opening anything or reporting an error.
            return true
        }
        return true
    }
}
