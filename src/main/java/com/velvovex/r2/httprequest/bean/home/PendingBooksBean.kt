/*
 * Describes one pending booking: the booker's details, booked categories and items, status flags,
 * quantity and service time range.
 */
package com.velvovex.r2.httprequest.bean.home

class PendingBooksBean {
    /**
     * remark starts empty, but its type still allows null.
     */
    val remark: String? = ""
    /**
     * 预约美容项目s
     */
    var categoryNames: List<String>? = null
        private set
    /**
     * 是否已取消，true 已取消，false 正常订单
     */
    var cancel = false
        private set
    /**
     * 创建预约所需的项目列表
     */
    var itemList: List<ItemListBean>? =
        null
    /**
     * 这个订单的预约id
     */
    var id = 0
        private set
    /**
     * 预约人会员id
     */
    var bookerMemberId = 0
        private set
    /**
     * 预约人头像url
     */
    val bookerAvatarUrl: String = ""
    /**
     * 预约人名称
     */
    val bookerName = ""
    /**
     * 预约人电话号码
     */
    val bookerTel = ""
    /**
     * quantity starts at zero and has no doc comment; it cannot be set from outside.
     */
    var quantity = 0
        private set

    /**
     * 扩展需求
     */
    var extendDemand: Int = 0
        private set
    /**
     * 预约状态
     */
    var bookStatus = 0
        private set
    val mitoPictureUrl = ""
    /**
     * The service times are kept as raw strings and are not parsed here.
     */
    val serviceTimeBegin: String = ""

    /**
     * 结束时间
     */
    val serviceTimeEnd: String = ""
    /**
     * appRoute is a plain string here, unlike the Route type in the config package.
     */
    val appRoute: String = ""
}
