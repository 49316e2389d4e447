package com.velvovex.r2.httprequest.service

import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * 提供追踪用户的接口，
 */
interface TrackApiService {

    /**
     * 上报页面埋点日志
     */
    @GET(value = "http://saas-frontend-log.cn-hangzhou.log.aliyuncs.com/logstores/app-log/track?APIVersion=0.6.0")
    fun track(@Query("install_time") installTime: String, @Query("id") id: String, @Query("page") page: String): Observable<String>
}
