/*
 * Wraps a single nullable list of KeyValueModel entries for member sources.
 */
package com.velvovex.r2.httprequest.bean

import com.velvovex.r2.bean.KeyValueModel

data class MemberSource(var memberSourceList: List<KeyValueModel>?)
