package com.velvovex.r2.bean

/**
 * H5请求编辑水印传入的参数：要编辑的水印样式id
 */
data class JsEditWaterMarkBean(var markStyleId: Int = 0)
