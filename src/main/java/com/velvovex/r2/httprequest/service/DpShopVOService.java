/*
 * Retrofit interface whose one GET call looks up a DpShopVO, sending dpCode as a query parameter.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.DpShopVO;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DpShopVOService {
    @GET("admin/shop/queryDpShop")
    Observable<HttpResultBean<DpShopVO>> queryDpShop(@Query("dpCode") String dpCode);
}
