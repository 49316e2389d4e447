package com.velvovex.r2.bean

/**
 * 多图上传返回给H5的结果
 */
data class JsUploadMultiImageResultBean(
        var images: List<JsUploadMultiImageResultItem>? = null,
        var error: JsErrorBean? = null
)
