/*
 * Retrofit interface for the points and shop-account endpoints under admin/, each returning an
 * RxJava 1 Observable of an HttpResultBean. Most calls are GETs without arguments.
 * updatePushStatus and renewByPoint post JSON bodies, and getPointList is the only call that takes
 * paging inputs.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.ConvertScoreDetail;
import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.MyAccountShopInfoBean;
import com.velvovex.r2.httprequest.bean.PointRenewPostBean;
import com.velvovex.r2.httprequest.bean.PointRenewResultBean;
import com.velvovex.r2.httprequest.bean.RenewRulesVO;
import com.velvovex.r2.bean.PushStateUpdatePostBean;
import com.velvovex.r2.httprequest.bean.ScoreRuleListBean;
import com.velvovex.r2.httprequest.bean.SignResultBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * <p>
 *     积分相关
 */

public interface ScoreService {

    @GET("admin/shop/myShop")
    Observable<HttpResultBean<MyAccountShopInfoBean>> getMyShop();//获取我的商家页面信息

    @GET("admin/shop/sign")
    Observable<HttpResultBean<SignResultBean>> sign();//进行签到功能

    @GET("admin/point/getRuleList")
    Observable<HttpResultBean<List<ScoreRuleListBean>>> getRuleList();//获取积分规则列表

    /**
     * The bean is written as a JSON body because of the fixed Content-Type header, and the
     * response data is only a String.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("admin/shop/pushStatusUpdate")
    Observable<HttpResultBean<String>> updatePushStatus(@Body PushStateUpdatePostBean postBean);//设定通知开关

    @GET("admin/shop/invite")
    Observable<HttpResultBean<String>> getInviteInfo();//生成邀请码

    @GET("admin/point/syncDwtOldPoint")
    Observable<HttpResultBean<String>> syncDwtOldPoint();//同步旧积分

    /**
     * Both ints are forwarded unchanged as query parameters, so the caller must track offset
     * between successive pages itself.
     */
    @GET("admin/point/getPointList")
    Observable<HttpResultBean<List<ConvertScoreDetail>>> getPointList(@Query("limit")int limit,@Query("offset")int offset);//分页获取积分明细

    @GET("admin/point/getRenewRuleList")
    Observable<HttpResultBean<List<RenewRulesVO>>> getRenewRuleList();//获取积分兑换天数规则

    /**
     * The fixed headers make the server read the PointRenewPostBean as JSON. The reply carries a
     * PointRenewResultBean, unlike updatePushStatus, which returns only a String.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("admin/point/renewByPoint")
    Observable<HttpResultBean<PointRenewResultBean>> renewByPoint(@Body PointRenewPostBean postBean);//积分兑换店铺使用天数
}
