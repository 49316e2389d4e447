package com.velvovex.r2.httprequest.bean

/**
 * 修改个人基本信息（姓名、头像）
 */
data class ModifyBaseInfoPostBean(
    var name: String?,
    /** aliyun指定文件名 */
    var avatarUrl: String?
)
