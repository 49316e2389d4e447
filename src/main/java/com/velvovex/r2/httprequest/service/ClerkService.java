/*
 * Declares the clerk endpoints: joining a shop, admin creation and update, profile lookup, list
 * and performance queries, detail by id, and self-resignation with a verification code. The three
 * POSTs with bodies send JSON written by the converter configured on the Retrofit instance. Every
 * call returns a cold RxJava Observable over an HttpResultBean envelope.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.ClerkAddPostBean;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.httprequest.bean.ClerkDetailResultBean;
import com.velvovex.r2.httprequest.bean.ClerkPerformanceBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.UserClerkBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ClerkService {
    /**
     * 加入店铺接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("clerk/add")
    Observable<HttpResultBean<String>> addClerk(@Body UserClerkBean clerkBean);

    /**
     * Add and update post the same ClerkAddPostBean type and both answer with
     * ClerkDetailResultBean, so only the chosen path tells the server whether to create or edit.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/clerk/add")
    Observable<HttpResultBean<ClerkDetailResultBean>> addAdminClerk(@Body ClerkAddPostBean clerkBean);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/clerk/update")
    Observable<HttpResultBean<ClerkDetailResultBean>> updateClerk(@Body ClerkAddPostBean clerkBean);

    /**
     * 获取员工个人信息
     *
     * @return
     */
    @GET("clerk/getInfo")
    Observable<HttpResultBean<UserClerkBean>> getClerkInfo();

    /**
     * 员工列表
     *
     * @return
     */
    @GET("admin/clerk/list")
    Observable<HttpResultBean<List<ClerkData>>> getClerkList(@Query("isResigned") boolean isResigned);

    /**
     * 在职员工列表
     *
     * @return
     */
    @GET("clerk/onJobList")
    Observable<HttpResultBean<List<ClerkData>>> getOnJobClerkList();

    /**
     * isResigned is sent as the literal text true or false, in the same way as for getClerkList.
     */
    @GET("admin/performance/current")
    Observable<HttpResultBean<List<ClerkPerformanceBean>>> getClerkPerformanceList(@Query("isResigned") boolean isResigned);


    @GET("admin/clerk/detail")
    Observable<HttpResultBean<ClerkDetailResultBean>> getClerkDetail(@Query("clerkId") int clerkId);

    /**
     * 验证码离职
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("clerk/selfResigned")
    Observable<HttpResultBean<String>> selfResign(@Query("shopId") int shopId, @Query("verifyCode") String verifyCode);
}
