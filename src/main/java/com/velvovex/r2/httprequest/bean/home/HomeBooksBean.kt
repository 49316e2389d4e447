package com.velvovex.r2.httprequest.bean.home

/**
 * 首页预约table数据
 */

class HomeBooksBean {

    /**
     * 查看多少历史预约  就取这个路由
     */
    val appRoute: String = ""

    /**
     * 今日已有 todayPendingCount  个预定，还有 todayPendingCount 个待占用
     */
    var todayPendingCount: Int = 0
        /**
         * Only this class can assign it, so outside code reads it as filled from the response; it
         * stays 0 when the field is absent.
         */
        private set

    /**
     * 最近七天有 7 个预定
     */
    var sevenBookCount: Int = 0
        private set

    /**
     * 今天有 todayBookCount 个预定
     */
    var todayBookCount: Int = 0
        private set

    /**
     * 首页要显示的头几条预约
     */
    var pendingBooks: List<PendingBooksBean>? = null
        /**
         * Null, not empty, when the response carries no list, so callers must check before
         * iterating.
         */
        private set
}
