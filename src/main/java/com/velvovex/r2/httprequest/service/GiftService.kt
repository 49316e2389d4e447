package com.velvovex.r2.httprequest.service

import com.velvovex.r2.httprequest.bean.GiftAddBean
import com.velvovex.r2.httprequest.bean.GiftsBean
import com.velvovex.r2.httprequest.bean.HttpResultBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * 提供礼品相关的网络请求
 */
interface GiftService {
    /**
     * 获取礼品列表
     */
    @GET(value = "gift/getList")
    fun getGiftList(@Query("memberId") memberId: Int, @Query("offset") offset: Int,
                    @Query("limit") limit: Int): Observable<HttpResultBean<List<GiftsBean>>>

    /**
     * 获取赠送详情
     */
    @GET(value = "gift/getDetail")
    fun getGiftDetail(@Query("giftItemSource") giftItemSource: Int, @Query("giftSourceId") giftSourceId: Int): Observable<HttpResultBean<GiftsBean>>

    /**
     * 添加礼品
     */
    @POST(value = "gift/add")
    fun addGift(@Body giftAddBean: GiftAddBean): Observable<HttpResultBean<GiftsBean>>

    /**
     * 删除礼品,admin接口
     */
    @DELETE(value = "admin/gift/delete")
    fun deleteGift(@Query("giftItemSource") giftItemSource: Int, @Query("giftSourceId") giftSourceId: Int): Observable<HttpResultBean<String>>
}
