package com.velvovex.r2.httprequest.bean

/**
 * 美图列表（mito/picture/getList）
 */
data class MitoBean(var pictureList: List<PictureBean>? = null) {
    /**
     * 一张图片：图片地址和价格（分）
     */
    data class PictureBean(var imgUrl: String? = null, var price: Int = 0)
}
