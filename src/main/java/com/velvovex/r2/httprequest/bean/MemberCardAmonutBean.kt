/*
 * Groups three nullable KeyValueModel lists for stored card amounts, series card amounts and
 * series card quantities.
 */
package com.velvovex.r2.httprequest.bean

import com.velvovex.r2.bean.KeyValueModel

data class MemberCardAmonutBean(var storedCardAmountList: List<KeyValueModel>?
                         ,var seriesCardAmountList: List<KeyValueModel>?
                         ,var seriesCardQuantityList: List<KeyValueModel>?)
