/*
 * Retrofit service for recharging a member card. chargeCard posts a CardChargePostBean as a JSON
 * body to account/recharge and returns an rx Observable of the server's HttpResultBean, which
 * wraps a CardChargeSuccessBean.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.CardChargePostBean;
import com.velvovex.r2.httprequest.bean.CardChargeSuccessBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface ExchangeService {
    /**
     * 会员卡充值
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("account/recharge")
    Observable<HttpResultBean<CardChargeSuccessBean>> chargeCard(@Body CardChargePostBean cardChargePostBean);
}
