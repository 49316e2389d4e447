/*
 * Declares a Retrofit GET on admin/performance/history that sends start and end as query strings
 * and emits one enveloped ClerkHistoryPerformancesBean through an RxJava Observable; no request
 * goes out until that Observable is subscribed.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.ClerkHistoryPerformancesBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CLerkHistoryPerformanceService {
    /**
     * 获取历史业绩
     * @param start
     * @param end
     * @return
     */
    @GET("admin/performance/history")
    Observable<HttpResultBean<ClerkHistoryPerformancesBean>> getHistoryPerformance(@Query("start") String start,
                                                                                   @Query("end") String end);
}
