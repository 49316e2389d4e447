/*
 * Retrofit service for the shop subscription. Two parameterless GETs fetch the product list and
 * the renewal history, and one POST redeems a code.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.bean.ProductListBean;
import com.velvovex.r2.bean.RedeemResultBean;
import com.velvovex.r2.httprequest.bean.BuyProductPayHistoryBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.RedeemPostBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * <p>
 *     店铺订阅（激活账户）相关
 */
public interface SubscribeService {

    /**
     * Takes no parameters, and the whole list comes back inside one HttpResultBean.
     */
    @GET("admin/subscribe/getProductList")
    Observable<HttpResultBean<List<ProductListBean>>> getProductList();//获取可购买的产品列表

    /**
     * The RedeemPostBean goes out as a JSON body, matching the declared Content-Type header, and
     * the reply wraps a RedeemResultBean.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("admin/subscribe/redeem")
    Observable<HttpResultBean<RedeemResultBean>> redeem(@Body RedeemPostBean postBean);//使用兑换码

    /**
     * Takes no parameters and returns all history entries in a single list.
     */
    @GET("admin/subscribe/getPayHistory")
    Observable<HttpResultBean<List<BuyProductPayHistoryBean>>> getPayHistory();//获取续费记录
}
