/*
 * Lists poster history, adds a poster from a JSON body and deletes one by posterId. All three go
 * under admin/poster and return RxJava Observables over the HttpResultBean envelope.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.PosterCreateBean;
import com.velvovex.r2.bean.PosterHistoryBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PosterService {
    /**
     * 获取海报历史
     *
     * @return
     */
    @GET("admin/poster/getList")
    Observable<HttpResultBean<List<PosterHistoryBean>>> getPosterList();

    /**
     * Only the add call sends a body, so it alone declares JSON content headers, while the delete
     * passes its id in the query string.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/poster/add")
    Observable<HttpResultBean<String>> addPoster(@Body PosterCreateBean posterCreateBean);

    /**
     * 删除海报
     *
     * @param posterId
     * @return
     */
    @GET("admin/poster/delete")
    Observable<HttpResultBean<String>> deletePoster(@Query("posterId") int posterId);

}
