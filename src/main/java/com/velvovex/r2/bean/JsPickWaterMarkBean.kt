package com.velvovex.r2.bean

/**
 * H5请求选择水印传入的参数（当前不需要任何字段）
 */
class JsPickWaterMarkBean
