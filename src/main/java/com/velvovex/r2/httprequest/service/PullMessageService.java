/*
 * Declares the notice endpoints as a Retrofit interface. Each method maps to a relative path and
 * returns an RxJava 1 Observable that yields the server's HttpResultBean wrapper once subscribed.
 * The read calls use GET with query parameters, while updateLastId posts a JSON body.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.bean.PullMessageBean;
import com.velvovex.r2.httprequest.bean.PullMessageIncreaseNumBean;
import com.velvovex.r2.httprequest.bean.UnreadMsgInfoBean;
import com.velvovex.r2.bean.UpdateLastIdPostBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PullMessageService {
    /**
     * All five ints are sent unchanged as query parameters of the same names. lastNoticeId, limit
     * and offset bound what is listed, and the server decides what type and directionFlag select.
     */
    @GET("notice/list")
    Observable<HttpResultBean<List<PullMessageBean>>> getNoticeList(@Query("lastNoticeId") int lastNoticeId,
                                                                    @Query("type") int type,
                                                                    @Query("limit") int limit,
                                                                    @Query("offset") int offset,
                                                                    @Query("directionFlag") int directionFlag);

    @GET("notice/getUnreadInfo")
    Observable<HttpResultBean<UnreadMsgInfoBean>> getUnreadInfo();

    @GET("notice/increaseNum")
    Observable<HttpResultBean<PullMessageIncreaseNumBean>> getIncreaseNum(@Query("lastNoticeId") int lastNoticeId);

    /**
     * The fixed headers tell the server that the UpdateLastIdPostBean body is JSON and that a JSON
     * reply is expected.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("notice/updateLastId")
    Observable<HttpResultBean<String>> updateLastId(@Body UpdateLastIdPostBean updateLastIdPostBean);
}
