/*
 * Retrofit service for shop certification, where each call returns an rx Observable of
 * HttpResultBean.
 */
package com.velvovex.r2.httprequest.service

import com.velvovex.r2.bean.CertificateInfo
import com.velvovex.r2.bean.ShopCertifySubmitPostBean
import com.velvovex.r2.httprequest.bean.HttpResultBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import rx.Observable

/**
 * 店铺认证：查询认证资料和审核状态，提交认证资料
 */
interface ShopCertifyService {
    /**
     * Plain GET with no parameters; the reply wraps a CertificateInfo.
     */
    @GET("admin/shop/certificate")
    fun getCertificateInfo(): Observable<HttpResultBean<CertificateInfo>>

    /**
     * Sends the submission bean as a JSON body, matching the declared Content-Type, and the reply
     * payload is only a string.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("admin/shop/certificate/submit")
    fun submitCertificate(@Body shopCertifySubmitPostBean: ShopCertifySubmitPostBean): Observable<HttpResultBean<String>>
}
