package com.velvovex.r2.httprequest.bean.shop

/**
 * 待审核申请条目
 */
data class ApplyShop(
        val applyTime: String,

        val content: String,
        val id: Int
)
