/*
 * Declares one Retrofit GET on admin/item/deleteItem that sends itemId as a query integer and
 * emits an enveloped string result.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DeleteProjectItemService {
    /**
     * 删除项目
     *
     * @param itemId
     */
    @GET("admin/item/deleteItem")
    Observable<HttpResultBean<String>> deleteItem(@Query("itemId") int itemId);
}
