/*
 * Reads nested values out of JSON strings using dotted keys, and finds brace-wrapped placeholders
 * in text.
 */
package com.velvovex.r2.util

import com.blankj.utilcode.util.JsonUtils

object RegexUtils {

    //使用JsonUtils来获取json字符串里面的数据
    fun extractJsonValue(json:String,key:String): String =key.replace("{","").replace("}","").split('.',
            ignoreCase = false, limit = 0).fold(json) { d, i ->
        JsonUtils.getString(d, i, "")
    }

    fun findPlaceholders(text: String): List<String> {
        // The non-greedy match means "{a}x{b}" yields "{a}" and "{b}", with the braces kept.
        val regex = "\\{(.*?)\\}".toRegex()
        return regex.findAll(text).map { it.value }.toList()
    }
}
