/*
 * Routes video addresses through a local HTTP server on the loopback interface.
 * wrapSourcesWithLocalAuthority asks LocalServerBridge for the port, then builds for each source a
 * URL whose "url" query parameter carries the original address. extractOriginalUrl reads that
 * parameter back.
 */
package com.velvovex.r2.control

import android.app.Activity
import android.net.Uri
import rx.Observable

class VideoSourceControl
{
    companion object
    {
        const val urlParamName: String = "url"
    }

    // 从经本地服务包装的url中取出原始视频地址，非http地址原样返回
    fun extractOriginalUrl(url: String): String? {
        // Any string that starts with "http" is treated as wrapped. If it has no "url" parameter,
        // the result is null.
        return if (url.startsWith("http")) {
            Uri.parse(url).getQueryParameter(urlParamName)
        } else {
            url
        }
    }

    /*
    * 将视频地址包装成通过本地服务的url
    *
    * @param activity 这是为了获取localServerPort
    * @param sources 视频地址列表
    * @return 原视频地址到包装后url的映射
    * */
    fun wrapSourcesWithLocalAuthority(activity: Activity, sources: List<String>): Observable<Map<String, String>> {
        return Observable.create({ subscriber ->
            LocalServerBridge.getLocalServerPort(activity, { localServerPort ->
                val map = LinkedHashMap<String, String>()
                sources.forEach {
                    val builder = Uri.Builder()
                    builder.authority("127.0.0.1:$localServerPort")
                    builder.scheme("http")
                    // Uri.Builder encodes the source, so reserved characters such as '/' or '&'
                    // survive inside the parameter.
                    builder.appendQueryParameter(urlParamName, it)
                    val wrappedSrc = builder.build().toString()
                    map[it] = wrappedSrc
                }
                // The map is emitted once and the stream completes, both from inside the port
                // callback. An empty source list gives an empty map.
                subscriber.onNext(map)
                subscriber.onCompleted()
            })
        })
    }
}
