/*
 * Holds one process-wide, mutable, nullable book-key-info result that any caller can read or
 * replace.
 */
package com.velvovex.r2.control

import com.velvovex.r2.httprequest.bean.BookKeyInfoResultBean

//在整个预约创建过程中都有效的数据，通过bookKeyInfo缓存
class AppointMentCreateControl {
    companion object {
        var bookKeyInfoResult: BookKeyInfoResultBean? = null
    }

}
