/*
 * Retrofit endpoints for watermark styles: a JSON update, a list fetch and a template fetch from
 * an address the caller gives. Each returns a cold Observable, so nothing is sent until it is
 * subscribed.
 */
package com.velvovex.r2.httprequest.service

import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.TemplateBean
import com.velvovex.r2.httprequest.bean.UpdateWaterMarkBean
import com.velvovex.r2.httprequest.bean.WaterMarkStyleBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface WaterMarkService
{
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("admin/mito/watermarkStyle/update")
    fun updateWaterMarkStyle(@Body updateWaterMarkBean: UpdateWaterMarkBean): Observable<HttpResultBean<String>>

    @GET("admin/mito/watermarkStyle/getList")
    fun getWaterMarkStyleList(): Observable<HttpResultBean<List<WaterMarkStyleBean>>>

    // The caller supplies the whole address through @Url, and the reply maps straight to
    // TemplateBean without the HttpResultBean wrapper.
    @GET
    fun getTemplate(@Url url: String): Observable<TemplateBean>
}
