/*
 * Declares one Retrofit GET on admin/clerk/delete that sends the clerk id as a query integer and
 * emits an enveloped string result.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DeleteClerkService {
    /**
     * 删除雇员
     *
     * @param clerkId
     */
    @GET("admin/clerk/delete")
    Observable<HttpResultBean<String>> deleteClerk(@Query("clerkId") int clerkId);
}
