package com.velvovex.r2.bean

/**
 * 矩形剪切返回给H5的剪切区域
 */
data class JsCropWidthRectResultBean(
        var x: Int = 0,
        var y: Int = 0,
        var width: Int = 0,
        var height: Int = 0,
        var error: JsErrorBean? = null
)
