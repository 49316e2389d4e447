/*
 * Retrofit interface with one GET that sends clerkId as a query parameter and returns the
 * resign-check result inside HttpResultBean.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.bean.ResignCheckResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ResignCheckService
{
    @GET("admin/clerk/resignCheck")
    Observable<HttpResultBean<ResignCheckResultBean>> checkResign(@Query("clerkId") int clerkId);
}
