/*
 * Reads the per-order commission lines for an account id and posts updates to them as JSON. Both
 * calls go through admin/commission/account and return RxJava Observables over the shared
 * HttpResultBean envelope.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.OrderCommissionBean;
import com.velvovex.r2.httprequest.bean.UpdatePerOrderCommissionPostBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface EditCommissionService {
    /**
     * 获取单次订单提成列表
     *
     * @return
     */
    @GET("admin/commission/account/getList")
    Observable<HttpResultBean<List<OrderCommissionBean>>> getOrderCommissionList(@Query("accountId") int accountId);

    /**
     * The update posts a JSON body and gets back only a string, not the edited lines.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/commission/account/update")
    Observable<HttpResultBean<String>> updateOrderCommission(@Body UpdatePerOrderCommissionPostBean updatePerOrderCommissionPostBean);
}
