package com.velvovex.r2.bean

/**
 * 响应对应下标的bean
 */
data class JsRightBarsResultBean(private val index: Int, private val state: String)
