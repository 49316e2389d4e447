package com.velvovex.r2.httprequest.bean

/**
 * List is nullable, so a missing field leaves null rather than empty.
 */
data class MemberOwnCardBean (var memberOwnCardList: List<KeyValueModel>?)
