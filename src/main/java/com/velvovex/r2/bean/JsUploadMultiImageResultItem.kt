package com.velvovex.r2.bean

/**
 * 多图上传中一项的结果：上传的是视频时videoUrl有值，否则imageUrl有值
 */
data class JsUploadMultiImageResultItem(
        var id: String? = null,
        var isUploadSuccess: Boolean = false,
        var imageUrl: String? = null,
        var videoUrl: String? = null
)
