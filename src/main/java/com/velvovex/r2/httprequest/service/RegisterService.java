/*
 * Retrofit interface for sign-up. Three GET methods ask the server to send a verification code,
 * and register posts the filled RegisterPostBean as JSON and gets login info back inside the
 * HttpResultBean wrapper. Each request is made when its returned Observable is subscribed.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.httprequest.bean.RegisterPostBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RegisterService {
    @GET("user/sendVerifyCode")
    Observable<HttpResultBean<String>> sendVerifyCode(@Query("tel") String tel,
                                                      @Query("countryCode") String countryCode,
                                                      @Query("ip") String ip,
                                                      @Query("usage") int usage);
    /**
     * Takes the same four query parameters as sendVerifyCode and differs only in the request path.
     * The ip string is forwarded as given, and the server defines what usage means.
     */
    @GET("user/sendMjbVerifyCode")
    Observable<HttpResultBean<String>> sendMjbVerifyCode(@Query("tel") String tel,
                                                            @Query("countryCode") String countryCode,
                                                            @Query("ip") String ip,
                                                            @Query("usage") int usage);

    @GET("user/sendDwtVerifyCode")
    Observable<HttpResultBean<String>> sendDwtVerifyCode(@Query("tel") String tel,
                                                            @Query("countryCode") String countryCode,
                                                            @Query("ip") String ip,
                                                            @Query("usage") int usage);

    /**
     * The fixed headers mark the body as JSON, which the converter registered with Retrofit writes
     * from the bean.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("user/register")
    Observable<HttpResultBean<LoginInfoResultBean>> register(@Body RegisterPostBean registerPostBean);
}
