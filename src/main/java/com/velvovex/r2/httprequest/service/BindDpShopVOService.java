/*
 * Declares one Retrofit GET on admin/shop/getBindDpShop that sends a shop id as the shopId query
 * parameter and emits the enveloped DpShopVO result.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.DpShopVO;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface BindDpShopVOService {
    @GET("admin/shop/getBindDpShop")
    Observable<HttpResultBean<DpShopVO>> getBindDpShop(@Query("shopId") int shopId);
}
