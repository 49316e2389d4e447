/*
 * Retrofit service whose single method sends GET location/all and emits the ProvienceBean list,
 * wrapped in HttpResultBean, as an RxJava Observable.
 */
package com.velvovex.r2.net.service;

import com.velvovex.r2.bean.ProvienceBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface CityService
{
    /**
     * GET location/all
     */
    @GET("location/all")
    Observable<HttpResultBean<List<ProvienceBean>>> getProvinces();
}
