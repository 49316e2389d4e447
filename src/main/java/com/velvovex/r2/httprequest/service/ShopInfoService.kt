package com.velvovex.r2.httprequest.service

import com.velvovex.r2.httprequest.bean.HomePageInfoBean
import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.ShopAccountNumBean
import com.velvovex.r2.httprequest.bean.ShopHeadUpdateBean
import com.velvovex.r2.httprequest.bean.UserHeadShotUpdatePostBean
import com.velvovex.r2.httprequest.bean.ShopSetupResultBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * 提供门店相关的网络请求
 */
interface ShopInfoService {
    /**
     * 查询门店主页信息
     */
    @GET(value = "shop/home")
    fun getShopHome(): Observable<HttpResultBean<HomePageInfoBean>>

    /**
     * 管理员查询门店主页信息
     */
    @GET(value = "admin/shop/home")
    fun getAdminShopHome(): Observable<HttpResultBean<HomePageInfoBean>>

    /**
     * 查询门店简介信息
     */
    @GET(value = "shop/brief")
    fun getShopBrief(@Query("shopId") shopId: Int): Observable<HttpResultBean<ShopSetupResultBean>>

    /**
     * admin更新门店头像
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST(value = "admin/shop/headFigure")
    fun updateShopHeadFigure(@Body shopHeadUpdateBean: ShopHeadUpdateBean): Observable<HttpResultBean<String>>


    /**
     * 查询门店账号数量
     */
    @GET(value = "account/shopAccountNum")
    fun getShopAccountNum(): Observable<HttpResultBean<ShopAccountNumBean>>

    /**
     * 用户修改自己头像
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST(value = "user/modifyAvatar")
    fun modifyAvatar(@Body userHeadShotUpdatePostBean: UserHeadShotUpdatePostBean): Observable<HttpResultBean<String>>

}
