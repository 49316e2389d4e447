/*
 * Declares the Retrofit endpoints for joining shops: finding shops by phone number, applying to
 * join, listing a user's applications, answering an application and binding a clerk. Every call
 * returns an Observable of HttpResultBean wrapping the payload, so callers unwrap the result
 * themselves.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.BindToNotActivatedPostBean
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean
import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.JoinShopAppliedBean
import com.velvovex.r2.httprequest.bean.JoinShopApplyBean
import com.velvovex.r2.httprequest.bean.ShopBriefByTelBean
import com.velvovex.r2.httprequest.bean.shop.ApplyShop
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface ShopJoinService {
    @GET("shop/join/getShopListByTel")
    fun getShopListByTel(@Query("tel") tel: String): Observable<HttpResultBean<List<ShopBriefByTelBean>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("shop/join/apply")
    fun applyToJoinShop(@Body joinShopApplyBean: JoinShopApplyBean): Observable<HttpResultBean<ApplyShop>>

    @GET("shop/join/getApplyList")
    fun getApplyList(@Query("userId") userId: String): Observable<HttpResultBean<List<JoinShopAppliedBean>>>

    /**
     * Despite the JSON headers, this POST has no body; applyId and acceptStatus travel as URL
     * query parameters.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("shop/join/applyHandle")
    fun handleJoinApply(
        @Query("applyId") applyId: Int,
        @Query("acceptStatus") acceptStatus: Int
    ): Observable<HttpResultBean<ClerkDetailResultBean>>

    /**
     * The binding data goes as a JSON body, and the response carries the same clerk detail type as
     * handleJoinApply.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("admin/clerk/bindToNotActivated")
    fun bindClerkToNotActivated(@Body bindToNotActivatedPostBean: BindToNotActivatedPostBean): Observable<HttpResultBean<ClerkDetailResultBean>>
}
