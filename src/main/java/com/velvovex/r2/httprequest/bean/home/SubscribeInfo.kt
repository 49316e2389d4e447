/*
 * Bundles the text, icon, button label and route for a subscription prompt.
 */
package com.velvovex.r2.httprequest.bean.home

data class SubscribeInfo(
    val appRoute: String,
    val buttonText: String,
    val content: String,
    val icon: String
)
