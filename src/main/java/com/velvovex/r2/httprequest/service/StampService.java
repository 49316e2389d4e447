/*
 * Retrofit interface for stamp collection. GETs read one member's stamp detail and the stamp
 * configuration, and JSON POSTs add, delete or exchange stamps and update the configuration. Every
 * call returns an RxJava 1 Observable of the HttpResultBean wrapper and is sent when subscribed.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.bean.StampAddPostBean;
import com.velvovex.r2.httprequest.bean.StampConfigBean;
import com.velvovex.r2.bean.StampDeletePostBean;
import com.velvovex.r2.httprequest.bean.StampDetailBean;
import com.velvovex.r2.httprequest.bean.StampExchangePostBean;
import com.velvovex.r2.httprequest.bean.UpdateStampConfigPostBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * <p>
 *     集印接口
 */

public interface StampService {

    /**
     * memberId is the only input and goes out as a query parameter. The other calls carry their
     * data in posted beans or take none.
     */
    @GET("stamp/detail")
    Observable<HttpResultBean<StampDetailBean>> getStampDetail(@Query("memberId") int memberId);// 获取集印的相关信息

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("stamp/add")
    Observable<HttpResultBean<String>> addStamp(@Body StampAddPostBean postBean);//添加集印

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("stamp/delete")
    Observable<HttpResultBean<String>> deleteStamp(@Body StampDeletePostBean postBean);//删除集印的章

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("stamp/exchange")
    Observable<HttpResultBean<String>> exchangeStamp(@Body StampExchangePostBean postBean);//集印兑礼

    @GET("stamp/getConfig")
    Observable<HttpResultBean<StampConfigBean>> getStampConfig();//获取集印配置

    /**
     * Unlike the other stamp paths, this one sits under admin/. Like the other posts here, it
     * returns only a String inside the wrapper.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("admin/stamp/updateConfig")
    Observable<HttpResultBean<String>> updateStampConfig(@Body UpdateStampConfigPostBean postBean);//更新集印配置
}
