/*
 * Copies the QQ open id and access token onto a login result bean, passing null values through
 * unchanged.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.bean.AuthLoginResultBean

internal class QqLoginLambda2(
    private val openId: String?,
    private val accessToken: String?
) : (AuthLoginResultBean) -> Unit {
    override fun invoke(it: AuthLoginResultBean) {
        it.setOpenId(openId)
        it.setAccessToken(accessToken)
    }
}
