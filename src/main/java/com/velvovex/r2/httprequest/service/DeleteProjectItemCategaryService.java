/*
 * Declares one Retrofit GET on admin/item/deleteCategory. The parameter named categaryId is sent
 * under the query key categoryId, and the result is an enveloped string.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DeleteProjectItemCategaryService {
    /**
     * 删除项目分类
     *
     * @param categaryId
     */
    @GET("admin/item/deleteCategory")
    Observable<HttpResultBean<String>> deleteItemCategory(@Query("categoryId") int categaryId);
}
