/*
 * Declares three Retrofit GETs under admin/operatingData that share one query shape: a start and
 * end string plus an integer exampleFlag. Each returns an RxJava Observable over an HttpResultBean
 * envelope. The first two hold lists of day rows and month rows, and the third holds a single
 * detail object for the range.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.BussinessDay;
import com.velvovex.r2.httprequest.bean.BussinessDetailBean;
import com.velvovex.r2.httprequest.bean.BussinessMonth;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface BussinessDataService {
    /**
     * Retrofit leaves a null start or end string out of the query, but exampleFlag is a primitive
     * int and is always sent.
     */
    @GET("admin/operatingData/dayList")
    Observable<HttpResultBean<List<BussinessDay>>> getDayList(@Query("start") String start, @Query("end") String end,
                                                              @Query("exampleFlag") int example);

    @GET("admin/operatingData/monthList")
    Observable<HttpResultBean<List<BussinessMonth>>> getMonthList(@Query("start") String start, @Query("end") String end,
                                                                  @Query("exampleFlag") int example);

    @GET("admin/operatingData/detail")
    Observable<HttpResultBean<BussinessDetailBean>> getDetail(@Query("start") String start,
                                                              @Query("end") String end,
                                                              @Query("exampleFlag") int example);


}
