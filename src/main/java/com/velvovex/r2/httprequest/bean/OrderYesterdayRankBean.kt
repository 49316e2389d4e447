package com.velvovex.r2.httprequest.bean

/**
 * 昨日订单排名（admin/account/getYesterdayRank）
 */
data class OrderYesterdayRankBean(
        //昨日订单数
        var accountNum: Int = 0,
        //昨日订单数排名
        var rank: Int = 0,
        //超过的店铺比例，如"25%"
        var exceedRate: String? = null,
        //说明文字
        var desc: String? = null
)
