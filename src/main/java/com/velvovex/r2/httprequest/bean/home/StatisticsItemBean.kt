/*
 * One home-page business statistic row: four public, writable strings, each empty by default.
 */
package com.velvovex.r2.httprequest.bean.home

/**
 * 首页营业统计条目消息bean
 */

class StatisticsItemBean {
    var text: String = ""
    var value: String = ""
    var resultsStr: String = ""
    var consumptionStr: String = ""
}
