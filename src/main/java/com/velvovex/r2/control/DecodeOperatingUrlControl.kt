/*
 * Cleans up an operating URL and reports any problem to statistics rather than throwing.
 */
package com.velvovex.r2.control

import android.content.Context
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.kextention.logError
import java.net.URLDecoder

//去掉首尾空白后解码，为空或解码失败时上报并返回去掉空白的原始url
fun decodeOperatingUrl(context: Context, originalUrl:String?, reportMsgWhenError:String): String?{
    // Only newline, space, tab and carriage return are trimmed, at both ends; other whitespace
    // stays.
    val originalTrimmedUrl = originalUrl?.trim { it == '\n' || it == ' ' || it == '\t' || it == '\r' }
    var realUrl: String? = null
    if(originalTrimmedUrl.isNullOrEmpty()){
        EventStatisticsUtil.reportError(context, "$reportMsgWhenError--url is null")
        return originalTrimmedUrl
    }
    try {
        // The single-argument decode uses the platform default charset and turns '+' into a space.
        realUrl = URLDecoder.decode(originalTrimmedUrl)
    } catch (e:Exception){
        // A failed decode leaves realUrl null, which falls through to the report below.
        logError(e,"decodeOperatingUrlWithExceptionReport")
    }
    if(realUrl.isNullOrEmpty()){
        EventStatisticsUtil.reportError(context, "$reportMsgWhenError--url is $originalTrimmedUrl")
        return originalTrimmedUrl
    }
    return realUrl
}
