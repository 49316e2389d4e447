package com.velvovex.r2.httprequest.service

import com.velvovex.r2.httprequest.bean.AppConfig
import com.velvovex.r2.httprequest.bean.HomeNotice
import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.config.GlobalAppConfig
import com.velvovex.r2.httprequest.bean.market.MarketItem
import retrofit2.http.GET
import rx.Observable

/**
 * 提供静态资源相关接口
 */
interface StaticApiService {

    /**
     * "我的"页面的配置信息
     */
    @GET(value = "https://static-api.shopapp.example/saas/v2/app/my.json")
    fun getAppConfig(): Observable<HttpResultBean<AppConfig>>

    /**
     * 商店页面内容获取
     */
    @GET(value = "https://static-api.shopapp.example/saas/v2/app/market.json")
    fun getMarket(): Observable<HttpResultBean<List<MarketItem>>>

    /**
     * 首页的弹窗内容
     */
    @GET(value = "https://static-api.shopapp.example/saas/v2/app/home-notice/android.json")
    fun getHomeNotice(): Observable<HttpResultBean<HomeNotice>>

    /**
     * 全局配置app入口
     */
    @GET(value = "https://static-api.shopapp.example/saas/v2/app/config.json")
    fun getGlobalConfig(): Observable<HttpResultBean<GlobalAppConfig>>
}
