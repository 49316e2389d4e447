/*
 * Retrofit interface with one GET that sends the shop type string as the query parameter named
 * type and returns the supported pay types.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.PayStyleBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SupportPayTypeService
{
    @GET("shop/getSupportPayTypes")
    Observable<HttpResultBean<PayStyleBean>> getSupportPayTypes(@Query("type") String shopType);
}
