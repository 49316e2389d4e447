/*
 * Carries one string, named addMember, inside the global configuration.
 */
package com.velvovex.r2.httprequest.bean.config

data class Route(val addMember:String)
