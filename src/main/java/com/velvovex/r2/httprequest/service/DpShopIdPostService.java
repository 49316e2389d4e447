/*
 * Declares one Retrofit POST on admin/shop/updatePayEntry that sends a PayEntryStatePostBean as a
 * JSON body, asks for JSON back, and emits an enveloped string.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.PayEntryStatePostBean;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface DpShopIdPostService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/shop/updatePayEntry")
    Observable<HttpResultBean<String>> updatePayEntry(@Body PayEntryStatePostBean payEntryStatePostBean);
}
