package com.velvovex.r2.bean

/**
 * routeJump返回给H5的结果：ok表示原生能处理该地址
 */
data class JsJumpControlOutBean(
        var error: JsErrorBean? = null,
        var ok: Boolean = false
)
