/*
 * Declares one Retrofit GET on admin/shop/newcomerTask that takes no parameters and emits a list
 * of NewComerTaskBean in the envelope.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.NewComerTaskBean;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface NewComerService {
    /**
     * 获取新手礼包任务
     *
     * @return
     */
    @GET("admin/shop/newcomerTask")
    Observable<HttpResultBean<List<NewComerTaskBean>>> getNewcomerTasks();
}
