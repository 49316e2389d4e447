/*
 * Retrofit interface with one POST that writes the UpdatePayTypeStates bean as a JSON body to
 * admin/shop/updatePayType and returns a String inside the HttpResultBean wrapper.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.UpdatePayTypeStates;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface UpdatePayTypeService
{
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("admin/shop/updatePayType")
    Observable<HttpResultBean<String>> updatePayType(@Body UpdatePayTypeStates updatePayTypeStates);
}
