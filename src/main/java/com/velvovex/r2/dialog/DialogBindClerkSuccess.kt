/*
 * Builds a CommonDialog config when constructed. The message names the clerk, and the right button
 * opens the clerk edit page for that clerk's id.
 */
package com.velvovex.r2.dialog

import android.app.Activity
import com.velvovex.r2.activity.ActivityClerkEdit
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean
import com.velvovex.r2.viewconfig.ActivityClerkEditConfig

/**
 * 同意员工加入店铺后的提示：可以马上去设置这名员工的信息（提成、职位等）
 */
class DialogBindClerkSuccess(activity: Activity, val applyId: Int, clerkBean: ClerkDetailResultBean) :
        CommonDialog(activity) {
    init {
        val config = CommonDialogConfigBean()
        config.title = "提示"
        // A missing name leaves the gap empty instead of printing "null".
        config.message = "已同意${clerkBean.name ?: ""}加入店铺，是否现在设置该员工的信息？"
        config.leftBtn = "稍后设置"
        config.rightBtn = "去设置"
        setConfig(config)
        setRightClickListener {
            // Started for result, so the outcome returns to the activity passed in.
            ActivityClerkEdit.startActivityForResult(activity, ActivityClerkEditConfig(clerkBean.id))
        }
    }
}
