/*
 * Declares a Retrofit GET on admin/clerk/resigned that takes a clerk id and an integer
 * confirmSalary flag.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ClerkResignService {
    /**
     * Interface fields are implicitly public static final, so callers read these as
     * ClerkResignService.CONFIRM_SALARY_YES and CONFIRM_SALARY_NO.
     */
    int CONFIRM_SALARY_YES = 1;
    int CONFIRM_SALARY_NO = 0;
    @GET("admin/clerk/resigned")
    Observable<HttpResultBean<String>> resignClerk(@Query("clerkId") int clerkId,
                                                   @Query("confirmSalary") int confirm_salary);

}
