package com.velvovex.r2.bean

/**
 * 选择或编辑水印后返回给H5的结果：水印图片地址和水印样式id
 */
data class JsPickWaterMarkResultBean(
        var markStyleUrl: String?,
        var markStyleId: Int,
        var error: JsErrorBean?
)
