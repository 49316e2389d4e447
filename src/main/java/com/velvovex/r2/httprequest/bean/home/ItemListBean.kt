/*
 * Read-only record of one clerk assignment in a home-page booking: ids, names, service time
 * strings and an extendDemand flag. No code outside the class can assign its fields.
 */
package com.velvovex.r2.httprequest.bean.home

/**
 * 首页预约详情得技师列表
 */
class ItemListBean {


    /**
     * 技师id
     */
    var clerkId: Int = 0
        private set

    /**
     * 技师昵称
     */
    val clerkNickName: String = ""

    /**
     * 项目id
     */
    var categoryId: Int = 0
        private set

    /**
     * 项目名
     */
    val categoryName: String = ""

    /**
     * 开始服务时间 2018-09-02 09:00:00
     */
    val serviceTimeBegin: String = ""

    /**
     * 结束服务时间
     */
    val serviceTimeEnd: String = ""

    /**
     * 是否是额外需求
     */
    var extendDemand: Int = 0
        /**
         * Int flag, 0 by default; the private setter keeps it read-only outside the class.
         */
        private set

    /**
     * 技师名字
     */
    val clerkName: String = ""
}
