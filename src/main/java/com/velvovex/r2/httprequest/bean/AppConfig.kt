/*
 * Pairs extra menu entries with extra grid items for configuration.
 */
package com.velvovex.r2.httprequest.bean

import com.velvovex.r2.httprequest.bean.person.MyGridItem

data class AppConfig(
        val myExtraMenu: List<ExtraMenu>,
        val myExtraGrid: List<MyGridItem>
)
