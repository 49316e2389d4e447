package com.velvovex.r2.httprequest.bean.home

/**
 * 首页的一个功能入口：图标、文字和点击后的路由
 */
data class IconEntrancesBean(
        var icon: String? = null,
        var text: String? = null,
        var appRoute: String? = null
)
