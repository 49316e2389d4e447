package com.velvovex.r2.httprequest.bean

/**
 * 首页上的通知，其实是两种：系统消息，服务端推送给我们的操作框
 */
data class HomeNotice(val systemNotice: NoticeConfig, val dialog: NoticeConfig)
