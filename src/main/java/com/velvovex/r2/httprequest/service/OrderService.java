/*
 * Declares the order endpoints: the caller's own orders, a member's orders, paid orders, a clerk's
 * orders, order deletion, pay-time update and the yesterday ranking. The list queries return
 * VipAllConsumeOrderBean lists and page in two ways. The caller, paid and clerk lists take
 * dayLimit and dayOffset, while the member list takes limit and offset. Start and end go as
 * strings, accountType is an integer on every list, and each call returns a cold RxJava Observable
 * over the HttpResultBean envelope.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.AlterOrderTimePostBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.httprequest.bean.OrderYesterdayRankBean;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getClerkOrderList repeats the parameters of getPaidOrderList with clerkId in front, and
 * getMyOrderList has the same list without it. These adjacent ints and Strings let a swapped
 * argument compile and be sent silently: swapping a dayLimit of 7 with a dayOffset of 0 sends
 * dayLimit=0 and dayOffset=7. updatePayTime posts its body through the Retrofit converter and,
 * unlike the JSON posts in the other service interfaces, declares no static headers.
 */
public interface OrderService {
    /**
     * 订单列表
     *
     * @return
     */
    @GET("account/myList")
    Observable<HttpResultBean<List<VipAllConsumeOrderBean>>> getMyOrderList(@Query("accountType") int accountType,
                                                                            @Query("customerType") int customerType,
                                                                            @Query("start") String start,
                                                                            @Query("end") String end,
                                                                            @Query("dayLimit") int dayLimit,
                                                                            @Query("dayOffset") int dayOffset);

    /**
     * 会员订单列表
     *
     * @param memberId
     * @param start
     * @param end
     * @param limit
     * @param offset
     * @param accountType
     * @return
     */
    @GET("account/memberList")
    Observable<HttpResultBean<List<VipAllConsumeOrderBean>>> getMemberOrderList(@Query("memberId") int memberId,
                                                                                @Query("start") String start,
                                                                                @Query("end") String end,
                                                                                @Query("limit") int limit,
                                                                                @Query("offset") int offset,
                                                                                @Query("accountType") int accountType);

    /**
     * 获取订单列表,服务和充值都返回
     *
     * @return
     */
    @GET("admin/account/paidList")
    Observable<HttpResultBean<List<VipAllConsumeOrderBean>>> getPaidOrderList(@Query("accountType") int accountType,
                                                                              @Query("customerType") int customerType,
                                                                              @Query("start") String start,
                                                                              @Query("end") String end,
                                                                              @Query("dayLimit") int dayLimit,
                                                                              @Query("dayOffset") int dayOffset);

    /**
     * 删除订单
     *
     * @param accountId
     * @return
     */
    @GET("admin/account/delete")
    Observable<HttpResultBean<String>> deleteOrder(@Query("accountId") int accountId);

    /**
     * 修改支付时间
     *
     * @param alterOrderTimePostBean
     * @return
     */
    @POST("admin/account/updatePayTime")
    Observable<HttpResultBean<String>> updatePayTime(@Body AlterOrderTimePostBean alterOrderTimePostBean);

    /**
     * 获取员工订单列表
     *
     * @param clerkId
     * @param accountType
     * @param customerType
     * @param start
     * @param end
     * @param dayLimit
     * @param dayOffset
     * @return
     */
    @GET("admin/account/clerkList")
    Observable<HttpResultBean<List<VipAllConsumeOrderBean>>> getClerkOrderList(@Query("clerkId") int clerkId,
                                                                               @Query("accountType") int accountType,
                                                                               @Query("customerType") int customerType,
                                                                               @Query("start") String start,
                                                                               @Query("end") String end,
                                                                               @Query("dayLimit") int dayLimit,
                                                                               @Query("dayOffset") int dayOffset);

    /**
     * 昨日之星数据
     */
    @GET("admin/account/getYesterdayRank")
    Observable<HttpResultBean<OrderYesterdayRankBean>> getYesterdayRank();
}
