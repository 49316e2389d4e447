/*
 * Declares the commission endpoints: reading a rule tree for the caller or for a given clerk,
 * adding and updating rules, and listing all rules for a clerk. It also covers querying commission
 * earnings over a performance period and fetching commission settings for a categoryId and itemId
 * pair. The admin variants sit under admin/ and take a clerkId, while the caller's own versions
 * omit it. Rule add and update both post a ComissionRuleAddPostBean.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.ClerkCommissionSettingBean;
import com.velvovex.r2.httprequest.bean.ComissionRuleAddPostBean;
import com.velvovex.r2.httprequest.bean.CommissionDetailBean;
import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommissionService {
    /**
     * 获取我的提成信息详情
     *
     * @return
     */
    @GET("commission/rule/getMyDetail")
    Observable<HttpResultBean<CommissionTreeBean>> getMyCommissionDetail();

    /**
     * 获取员工的提成信息详情
     *
     * @return
     */
    @GET("admin/commission/rule/getClerkDetail")
    Observable<HttpResultBean<CommissionTreeBean>> getClerkCommissionDetail(@Query("clerkId") int clerkId);

    /**
     * The static headers mark the body as JSON and ask for JSON back. The body itself is written
     * by the converter configured on the Retrofit instance.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/commission/rule/add")
    Observable<HttpResultBean<String>> addCommissionRule(@Body ComissionRuleAddPostBean comissionRuleAddPostBean);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/commission/rule/update")
    Observable<HttpResultBean<String>> updateCommissionRule(@Body ComissionRuleAddPostBean comissionRuleAddPostBean);

    /**
     * Returns a list of rule trees, whereas getClerkCommissionDetail returns a single tree for the
     * same clerk id.
     */
    @GET("admin/commission/rule/getAll")
    Observable<HttpResultBean<List<CommissionTreeBean>>> getAllCommissionRules(@Query("clerkId") int clerkId);

    /**
     * The admin and self earnings queries differ only by the path prefix and the clerkId
     * parameter. Both send the performance window as two strings and commissionType as an int.
     */
    @GET("admin/commission/salary/getList")
    Observable<HttpResultBean<CommissionDetailBean>> getCommissionSalaryList(@Query("clerkId") int clerkId,
                                                                             @Query("performanceStart") String performanceStart,
                                                                             @Query("performanceEnd") String performanceEnd,
                                                                             @Query("commissionType") int commissionType);

    @GET("commission/salary/getList")
    Observable<HttpResultBean<CommissionDetailBean>> getCommissionList(@Query("performanceStart") String performanceStart,
                                                                       @Query("performanceEnd") String performanceEnd,
                                                                       @Query("commissionType") int commissionType);

    @GET("admin/commission/rule/checkConfig")
    Observable<HttpResultBean<List<ClerkCommissionSettingBean>>>   checkCommissionConfig(@Query("categoryId") int categoryId,
                                                                                         @Query("itemId") int itemId);
}
