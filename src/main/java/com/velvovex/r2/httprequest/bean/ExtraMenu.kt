package com.velvovex.r2.httprequest.bean

import java.util.ArrayList

/**
 *  额外更多项目
 *  key口令,showNotice,需要显示提醒"new"和提醒语
 */
data class ExtraMenu(val key: String, val title: String, val tips: String, var showNotice: Boolean, val appRoute: String,
                     val showPermission: ArrayList<Int>,
                     val clickablePermission: ArrayList<Int>)
