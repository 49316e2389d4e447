/*
 * Declares Retrofit endpoints for the signed-in user's profile and credentials, each returning an
 * RxJava Observable of an HttpResultBean that wraps the payload. The GET calls take no arguments.
 * The POST calls send a body bean as JSON, with headers that set JSON for both the request and the
 * response. The paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates this service. The three reset calls share one body type and one result type and
 * differ only in their path.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.bean.ModifyTelPostBean;
import com.velvovex.r2.bean.ResetPasswordPostBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.httprequest.bean.ModifyBaseInfoPostBean;
import com.velvovex.r2.httprequest.bean.UserInfoResultBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * No request is made until the returned Observable is subscribed, since Retrofit's RxJava adapter
 * defers the call.
 */
public interface UserInfoService {
    /**
     * 个人信息
     */
    @GET("user/detail")
    Observable<HttpResultBean<UserInfoResultBean>> getUserInfo();

    /**
     * 个人简要信息
     */
    @GET("user/simpleDetail")
    Observable<HttpResultBean<String>> getUserSimpleInfo();

    /**
     * 退出登录，令当前token失效
     */
    @GET("user/logout")
    Observable<HttpResultBean<String>> logout();

    /**
     * 修改姓名、头像
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("user/modifyBaseInfo")
    Observable<HttpResultBean<String>> modifyBaseInfo(@Body ModifyBaseInfoPostBean modifyBaseInfoPostBean);

    /**
     * 修改电话号码
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("user/modifyTel")
    Observable<HttpResultBean<LoginInfoResultBean>> modifyTel(@Body ModifyTelPostBean modifyTelPostBean);

    /**
     * 重置密码（验证码由 user/verifyDwtTel 校验）
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("user/resetDwtPassword")
    Observable<HttpResultBean<LoginInfoResultBean>> resetDwtPassword(@Body ResetPasswordPostBean resetPasswordPostBean);

    /**
     * 重置密码（验证码由 user/verifyTel 校验）
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("user/resetPassword")
    Observable<HttpResultBean<LoginInfoResultBean>> resetPassword(@Body ResetPasswordPostBean resetPasswordPostBean);

    /**
     * 重置密码（验证码由 user/verifyMjbTel 校验）
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("user/resetMjbPassword")
    Observable<HttpResultBean<LoginInfoResultBean>> resetMjbPassword(@Body ResetPasswordPostBean resetPasswordPostBean);
}
