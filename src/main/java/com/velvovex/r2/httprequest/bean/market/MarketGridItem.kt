/*
 * Describes one market grid cell, with its permissions held as mutable integer lists.
 */
package com.velvovex.r2.httprequest.bean.market

import java.util.ArrayList

data class MarketGridItem(
    val icon: String,
    val name: String,
    val appRoute: String,
    val showPermission: ArrayList<Int>,
    val clickablePermission: ArrayList<Int>
)
