/*
 * Retrofit service for the booking-reminder ring switch, which reads and writes the same
 * BookRingStatusUpdateBean type. getBookRingStatus is a plain GET with no body.
 * updateBookRingStatus posts the bean as JSON, and the reply carries only a string payload inside
 * HttpResultBean.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.BookRingStatusUpdateBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface SettingService {
    /**
     * 预约提醒铃声是否打开
     */
    @GET("setting/getBookRingStatus")
    Observable<HttpResultBean<BookRingStatusUpdateBean>> getBookRingStatus();

    /**
     * 打开/关闭预约提醒铃声
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("setting/updateBookRingStatus")
    Observable<HttpResultBean<String>> updateBookRingStatus(@Body BookRingStatusUpdateBean bookRingStatusUpdateBean);
}
