/*
 * Declares three Retrofit GETs over salary records: an admin list filtered by clerk id, the
 * caller's own list, and one record's detail by salaryId. Both list calls page with limit and
 * offset query integers and return ClerkHistorySalaryBean lists. The detail call returns a single
 * ClerkSalaryBean.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.ClerkHistorySalaryBean;
import com.velvovex.r2.httprequest.bean.ClerkSalaryBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The admin list lives under admin/ and needs a clerkId, while salary/myList takes no clerk
 * parameter. Both send limit and offset exactly as given, with no check here on negative or zero
 * values.
 */
public interface ClerkSalaryService {
    /**
     * admin后台获取的历史薪资列表
     *
     * @return
     */
    @GET("admin/salary/list")
    Observable<HttpResultBean<List<ClerkHistorySalaryBean>>> getClerkSalaryList(@Query("limit") int limit,
                                                                                @Query("offset") int offset,
                                                                                @Query("clerkId") int clerkId);

    /**
     * 员工app个人中的历史工资列表
     *
     * @return
     */
    @GET("salary/myList")
    Observable<HttpResultBean<List<ClerkHistorySalaryBean>>> getMySalaryList(@Query("limit") int limit,
                                                                             @Query("offset") int offset);

    /**
     * 获取薪资详情
     *
     * @return
     */
    @GET("salary/getDetail")
    Observable<HttpResultBean<ClerkSalaryBean>> getSalaryDetail(@Query("salaryId") int salaryId);
}
