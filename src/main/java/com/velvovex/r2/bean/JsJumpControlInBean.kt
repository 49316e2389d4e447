package com.velvovex.r2.bean

/**
 * H5调用routeJump传入的参数：要跳转的地址，能跳转时是否立即打开
 */
data class JsJumpControlInBean(
        var url: String? = null,
        var openIfCan: Boolean = false
)
