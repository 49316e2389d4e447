/*
 * A stateless single object that can be passed wherever a (Void?) -> Unit callback is expected.
 */
package com.velvovex.r2.fragment

import com.velvovex.r2.social.WxManager

/**
 * Callback that ignores its argument and opens WeChat.
 */
object LaunchWxListener : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        WxManager.launchWx()
    }
}
