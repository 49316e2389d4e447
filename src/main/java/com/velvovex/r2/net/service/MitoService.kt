/*
 * Declares the Retrofit endpoint that pages through the pictures of one subject; the response
 * comes wrapped in HttpResultBean, and MitoServiceImpl unwraps it.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.MitoBean
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface MitoService
{
    @GET("mito/picture/getList")
    fun getPictureList(@Query("subjectId") subjectId: Int
                       , @Query("limit") limit: Int, @Query("offset") offset: Int)
            : Observable<HttpResultBean<MitoBean>>

}
