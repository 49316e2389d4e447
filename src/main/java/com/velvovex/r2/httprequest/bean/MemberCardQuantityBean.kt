/*
 * Holds two nullable KeyValueModel lists, one for stored cards and one for series cards.
 */
package com.velvovex.r2.httprequest.bean

import com.velvovex.r2.bean.KeyValueModel

data class MemberCardQuantityBean(var storedCardList: List<KeyValueModel>?,var seriesCardList: List<KeyValueModel>?)
