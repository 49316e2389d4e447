/*
 * Declares the sign-in and account-upgrade endpoints: password or verification-code login, phone
 * code checks for three kinds of number, third-party authorised login, and four upgrade posts.
 * Logins and checks are GETs that send every input in the query string, including country code,
 * phone number, password and codes. The upgrades post JSON bodies, and all four answer with
 * UpgradeByDwtTelResultBean. Every method returns a cold RxJava Observable over the HttpResultBean
 * envelope.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.bean.AuthLoginResultBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.LoginInfoResultBean;
import com.velvovex.r2.bean.UpgradeAutoByDwtTelPostBean;
import com.velvovex.r2.httprequest.bean.UpgradeByAuthPostBean;
import com.velvovex.r2.bean.UpgradeByDwtTelPostBean;
import com.velvovex.r2.httprequest.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.bean.UpgradeByMjbTelPostBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * login takes tel first and countryCode last, while loginByTelAndVerifyCode and the three verify
 * calls start with countryCode, so each call must follow its own signature. Swapping two String
 * arguments still compiles and sends the wrong values under each key. Retrofit drops null strings
 * from the query, but usage is a primitive int and is always sent.
 */
public interface LoginService {
    /**
     * 密码登陆
     *
     * @return
     */
    @GET("user/login")
    Observable<HttpResultBean<LoginInfoResultBean>> login(@Query("tel") String tel,
                                                          @Query("password") String password,
                                                          @Query("countryCode") String countryCode);

    /**
     * 验证码登陆
     *
     * @param tel
     * @param verifyCode
     * @return
     */
    @GET("user/loginByTelAndVerifyCode")
    Observable<HttpResultBean<LoginInfoResultBean>> loginByTelAndVerifyCode(@Query("countryCode") String countryCode, @Query("tel") String tel,
                                                                            @Query("verifyCode") String verifyCode);


    /**
     * 校验手机号验证码
     *
     * @param tel
     * @param verifyCode
     * @return
     */
    @GET("user/verifyTel")
    Observable<HttpResultBean<String>> verifyTel(@Query("countryCode") String countryCode,
                                                 @Query("tel") String tel,
                                                 @Query("verifyCode") String verifyCode,
                                                 @Query("usage") int usage);


    /**
     * 验证我的订单码验证码
     *
     * @param countryCode
     * @param tel
     * @param verifyCode
     * @param usage
     * @return
     */
    @GET("user/verifyDwtTel")
    Observable<HttpResultBean<String>> verifyDwtTel(@Query("countryCode") String countryCode,
                                                    @Query("tel") String tel,
                                                    @Query("verifyCode") String verifyCode,
                                                    @Query("usage") int usage);

    /**
     * 校验手机号验证码
     *
     * @param tel
     * @param verifyCode
     * @return
     */
    @GET("user/verifyMjbTel")
    Observable<HttpResultBean<String>> verifyMjbTel(@Query("countryCode") String countryCode,
                                                    @Query("tel") String tel,
                                                    @Query("verifyCode") String verifyCode,
                                                    @Query("usage") int usage);


    /**
     * authLogin sends a code, an integer authType, an access token and an open id together.
     * Retrofit leaves any of the three strings out of the query when it is null, while authType is
     * always present. The result is decoded as AuthLoginResultBean rather than the
     * LoginInfoResultBean used by the password and code logins.
     */
    @GET("user/authLogin")
    Observable<HttpResultBean<AuthLoginResultBean>> authLogin(@Query("code") String code, @Query("authType") int authType,
                                                              @Query("accessToken") String accessToken,
                                                              @Query("openId") String openId);

    /**
     * 升级我的订单
     *
     * @param upgradeByDwtTelPostBean
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/upgradeByDwtTel")
    Observable<HttpResultBean<UpgradeByDwtTelResultBean>> upgradeByDwtTel(@Body UpgradeByDwtTelPostBean upgradeByDwtTelPostBean);

    /**
     * 把普通的号码升级
     *
     * @param upgradeByMjbTelPostBean
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/upgradeByMjbTel")
    Observable<HttpResultBean<UpgradeByDwtTelResultBean>> upgradeByMjbTel(@Body UpgradeByMjbTelPostBean upgradeByMjbTelPostBean);

    /**
     * 如果已经正常登陆到主页,同时还有订单码存在的话,那么需要把订单自动升级
     *
     * @param upgradeAutoByDwtTelPostBean
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/autoUpgradeByDwtTel")
    Observable<HttpResultBean<UpgradeByDwtTelResultBean>> autoUpgradeByDwtTel(@Body UpgradeAutoByDwtTelPostBean upgradeAutoByDwtTelPostBean);

    /**
     * 微信等第三方登陆授权后去升级
     *
     * @param upgradeByAuthPostBean
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/upgradeByMjbAuth")
    Observable<HttpResultBean<UpgradeByDwtTelResultBean>> upgradeByMjbAuth(@Body UpgradeByAuthPostBean upgradeByAuthPostBean);
}
