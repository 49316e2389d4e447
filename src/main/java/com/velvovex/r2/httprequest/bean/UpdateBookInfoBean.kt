package com.velvovex.r2.httprequest.bean

/**
 * 修改预约信息（admin/book/updateInfo）：预约id和新的服务开始时间（毫秒数字符串）
 */
data class UpdateBookInfoBean(
        var bookId: Int = 0,
        var serviceTimeBegin: String? = null
)
