/*
 * Holds app-wide configuration, which is made of a single Route value.
 */
package com.velvovex.r2.httprequest.bean.config

data class GlobalAppConfig(val appRoute:Route)
