/*
 * Declares a Gson type token so that an HTTP result wrapping home statistics data keeps its
 * generic type for deserialization.
 */
package com.velvovex.r2.fragment

import com.google.gson.reflect.TypeToken
import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.home.HomeStatisticsBean

class HomeStatisticsResultType : TypeToken<HttpResultBean<HomeStatisticsBean>>()
