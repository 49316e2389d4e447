/*
 * Holds the home screen's counts, points, income and list of statistic items, along with today's
 * sign-in status.
 */
package com.velvovex.r2.httprequest.bean.home

/**
 * Most setters are private, so outside code can only read the fields; totalPoint and signStatus
 * are the only ones it can assign.
 */
class HomeStatisticsBean {
    /**
     * 顶部派出去的今日预约数
     */
    var todayOrderCount: Int = 0
        private set

    /**
     * 顶部派出去的今日签到人数
     */
    var todayMemberCount: Int = 0
        private set

    /**
     * 顶部派出去的未来预约数
     */
    var totalOrderCount: Int = 0
        private set

    /**
     * 顶部派出去的总会员数
     */
    var totalMemberCount: Int = 0
        private set

    /**
     * 顶部派出去的剩余积分数
     */
    var totalPoint: Int = 0
    var income: StatisticsItemBean? = null
        private set

    /**
     * items stays null until it is set, so callers must handle null as well as an empty list.
     */
    var items: List<StatisticsItemBean>? = null
        private set

    /**
     * 此商户今日是否已经签到
     */
    var signStatus = 0
}
