package com.velvovex.r2.httprequest.bean

/**
 * A missing list stays null, distinct from an empty list.
 */
data class MemberSource(var memberSourceList: List<KeyValueModel>?)
