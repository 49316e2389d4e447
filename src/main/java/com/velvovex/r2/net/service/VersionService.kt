/*
 * Fetches version data from a full URL chosen by the caller instead of a fixed relative path.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.VersionBean
import retrofit2.http.GET
import retrofit2.http.Url
import rx.Observable

interface VersionService {
    @GET
    fun getVersion(@Url url: String): Observable<HttpResultBean<VersionBean>>
}
