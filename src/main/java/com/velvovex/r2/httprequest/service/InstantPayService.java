/*
 * Declares the quick-consumption endpoints: listing entries and counting unfinished ones, each in
 * a plain and an admin form, plus creating one from a JSON body and deleting one by
 * superAccountId. The plain calls use superAccount/ and the admin calls use admin/superAccount/,
 * where the list path is getAll instead of getList. All of them return cold RxJava Observables
 * over the HttpResultBean envelope.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.bean.InstantOrderBean;
import com.velvovex.r2.httprequest.bean.InstantOrderListCountBean;
import com.velvovex.r2.httprequest.bean.InstantPayCreateBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Deletion is a GET, so the superAccountId travels in the query string rather than in a body.
 */
public interface InstantPayService {
    /**
     * 快速消费列表
     *
     * @return
     */
    @GET("superAccount/getList")
    Observable<HttpResultBean<List<InstantOrderBean>>> getInstantOrderList();

    /**
     * 未完成的快速消费数量
     *
     * @return
     */
    @GET("superAccount/uncompleteNum")
    Observable<HttpResultBean<InstantOrderListCountBean>> getUncompleteCount();



    /**
     * 创建快速消费
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("superAccount/create")
    Observable<HttpResultBean<String>> createInstantPay(@Body InstantPayCreateBean instantPayCreateBean);

    /**
     * 删除快速消费
     *
     * @return
     */
    @GET("admin/superAccount/delete")
    Observable<HttpResultBean<String>> deleteInstantPay(@Query("superAccountId") int superAccountId);

    /**
     * 快速消费列表
     *
     * @return
     */
    @GET("admin/superAccount/getAll")
    Observable<HttpResultBean<List<InstantOrderBean>>> getAdminAllInstantOrders();

    /**
     * 未完成的快速消费数量
     *
     * @return
     */
    @GET("admin/superAccount/uncompleteNum")
    Observable<HttpResultBean<InstantOrderListCountBean>> getAdminUncompleteCount();
}
