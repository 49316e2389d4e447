/*
 * Declares one Retrofit GET that looks up a coupon by the ticketCode query parameter and returns
 * an enveloped CouponBean.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.CouponBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CouponService {
    @GET("coupon/ticket/getByCode")
    Observable<HttpResultBean<CouponBean>> getCouponByCode(@Query("ticketCode") String ticketCode);
}
