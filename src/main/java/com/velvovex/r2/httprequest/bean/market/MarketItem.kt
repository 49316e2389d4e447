/*
 * Groups market grid cells into a section with a title and a colour.
 */
package com.velvovex.r2.httprequest.bean.market

data class MarketItem(val title: String, val color: String, val items: List<MarketGridItem>)
