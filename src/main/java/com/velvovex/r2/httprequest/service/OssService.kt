package com.velvovex.r2.httprequest.service

import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.oss.OssAuthority
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * 提供Oss相关的网络请求
 */
interface OssService {
    /**
     * 查询oss授权信息
     */
    @GET(value = "oss/getOssAuthority")
    fun getOssAuthority(@Query("region") region: String): Observable<HttpResultBean<OssAuthority>>
}
