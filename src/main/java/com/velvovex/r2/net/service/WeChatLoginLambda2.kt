/*
 * Stores the WeChat authorization code on a login result bean, changing that bean in place.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.bean.AuthLoginResultBean

internal class WeChatLoginLambda2(
    private val code: String
) : (AuthLoginResultBean) -> Unit {
    override fun invoke(it: AuthLoginResultBean) {
        it.code = code
    }
}
