package com.velvovex.r2.bean

/**
 * H5上传多张图片传入的参数
 */
data class JsUploadMultiImagesBean(var images: List<JsUpLoadImgBean> = emptyList())
