/*
 * Retrofit service for member billing, where both calls post the same OrderCheckPostBean as JSON.
 * confirmPay goes to account/consumCheck and returns a string payload. payBill goes to
 * account/consum and returns a PaybillSuccessBean. Because the body type is shared, a caller can
 * build one bean, check it with confirmPay, then submit that same bean with payBill.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.OrderCheckPostBean;
import com.velvovex.r2.httprequest.bean.PaybillSuccessBean;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface MemberPayService {
    /**
     * 创建订单（开单支付）
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("account/consum")
    Observable<HttpResultBean<PaybillSuccessBean>> payBill(@Body OrderCheckPostBean orderCheckPostBean);

    /**
     * 计算实付金额（下单前确认）
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("account/consumCheck")
    Observable<HttpResultBean<String>> confirmPay(@Body OrderCheckPostBean orderCheckPostBean);
}
