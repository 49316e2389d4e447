/*
 * Opens a pulled message's jump link. Links starting with http, which includes https, go to the
 * in-app web view, and anything else is handed to JumpManager as a jump URL. Both carry the
 * message title, with an empty string for a null title.
 */
package com.velvovex.r2.control

import android.app.Activity
import com.velvovex.r2.activity.BaseJsMethodWebView
import com.velvovex.r2.bean.PullMessageBean
import com.velvovex.r2.jump.JumpBean
import com.velvovex.r2.jump.JumpManager
import com.velvovex.r2.tools.util.StringTools
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean

class PullMessageControl {
    companion object {
        fun handleClick(activity: Activity, pullMessageBean: PullMessageBean) {
            val clickJumpUrl = pullMessageBean.getJumpLinkUrl()
            // An empty or null link means the click does nothing.
            if (StringTools.isEmpty(clickJumpUrl)) {
                return
            }
            if (clickJumpUrl == null) {
                return
            }
            if (clickJumpUrl.startsWith("http")) {
                val commonWebViewConfigBean = CommonWebViewConfigBean()
                commonWebViewConfigBean.setUrl(clickJumpUrl)
                commonWebViewConfigBean.setTitle(pullMessageBean.getTitle() ?: "")
                BaseJsMethodWebView.launch(activity, commonWebViewConfigBean)
            } else {
                val jumpBean = JumpBean()
                jumpBean.setUrl(clickJumpUrl)
                jumpBean.setTitle(pullMessageBean.getTitle() ?: "")
                JumpManager.getInstance().jump(activity,
                        activity.applicationContext, jumpBean)
            }
        }
    }

}
