/*
 * Performs a blocking GET on the calling thread and turns the data object of the JSON reply into
 * an instance of clazz.
 */
package com.velvovex.r2.net

import android.content.Context

import com.alibaba.sdk.android.common.utils.IOUtils
import com.velvovex.r2.constant.UrlConstant
import com.velvovex.r2.httprequest.LoginInfoDataManager
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.constant.UrlRootConstant
import com.velvovex.r2.tools.util.JsonUtil

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

import org.json.JSONException
import org.json.JSONObject

@Deprecated("已经不使用")
class ServiceImpl {
    companion object {
        @Throws(IOException::class, JSONException::class)
        fun <T> requestSync(context: Context, path: String, query: Map<String, String>? = null, clazz: Class<T>): T {
            val buffer = StringBuffer()
            buffer.append(UrlRootConstant.getBaseUrl() + path)
            val map = UrlConstant.utmInfo
            // Token and shopId go into the map before the caller's query, so a query entry with
            // either key replaces them.
            map.put("token", LoginInfoDataManager.getInstance().token)
            map.put("shopId", UserInfoResultDataManager.getInstance().shopId.toString())
            query?.apply {
                for (i in query) {
                    map.put(i.key, i.value)
                }
            }
            UrlConstant.appendParams(map, buffer)
            val url = URL(buffer.toString())
            val connection: URLConnection = url.openConnection()
            // For an error status, the input stream throws IOException. A body that is not JSON,
            // or that has no data object, makes the next line throw JSONException.
            val str: String? = IOUtils.readStreamAsString((connection as HttpURLConnection).inputStream, "utf-8")

            return JsonUtil.fromJson2(JSONObject(str).getJSONObject("data").toString(), clazz)

        }
    }
}
