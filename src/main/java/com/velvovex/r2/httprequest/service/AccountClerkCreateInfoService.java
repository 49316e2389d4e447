/*
 * Declares one Retrofit GET on account/createInfo whose body is decoded into an HttpResultBean
 * envelope and delivered through an RxJava Observable.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;

import rx.Observable;

public interface AccountClerkCreateInfoService {
    @GET("account/createInfo")
    Observable<HttpResultBean<AccountClerkCreateInfoBean>> getCreateInfo();
}
