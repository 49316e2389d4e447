package com.velvovex.r2.httprequest.service

import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.home.HomeBooksBean
import com.velvovex.r2.httprequest.bean.home.HomeUserAndShopInfoBean
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * 提供首页相关的网络请求
 */
interface HomeService {
    /**
     * 首页的用户和门店信息
     */
    @GET(value = "v2/home")
    fun getUserAndShopInfo(@Query(value = "fields") fields: String): Observable<HttpResultBean<HomeUserAndShopInfoBean>>

    /**
     * 首页待办的预约单的信息。
     */
    @GET(value = "v2/home/books/pending")
    fun getHomeBooks(@Query(value = "fields") fields: String): Observable<HttpResultBean<HomeBooksBean>>

    /**
     * 首页的统计信息
     */
    @GET(value = "v2/home/statistics")
    fun getHomeSummary(@Query(value = "fields") fields: String): Observable<String>
}
