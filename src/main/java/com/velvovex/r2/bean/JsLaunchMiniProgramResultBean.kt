package com.velvovex.r2.bean

/**
 * 打开微信小程序的结果
 */
data class JsLaunchMiniProgramResultBean(var error: JsErrorBean? = null)
