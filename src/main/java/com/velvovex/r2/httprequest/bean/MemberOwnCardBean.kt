/*
 * Wraps a single nullable list of KeyValueModel entries in a data class.
 */
package com.velvovex.r2.httprequest.bean

import com.velvovex.r2.bean.KeyValueModel

data class MemberOwnCardBean (var memberOwnCardList: List<KeyValueModel>?)
