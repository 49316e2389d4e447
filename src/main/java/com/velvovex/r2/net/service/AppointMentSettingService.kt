/*
 * Declares the Retrofit endpoints for booking: reading and updating the booking configuration,
 * listing clerks, schedules and bookings by day, adding, updating and cancelling bookings, and
 * managing retain periods. Paths are relative to the base URL the Retrofit instance is built with.
 * Each method returns an RxJava 1 Observable whose payload is wrapped in HttpResultBean, and the
 * write calls carry only a String payload. The converter configured on that instance turns each
 * POST body into the request body.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.AddRetainPeriodPostBean
import com.velvovex.r2.httprequest.bean.AppointMentBookScheduleBean
import com.velvovex.r2.httprequest.bean.AppointMentBookWrapBean
import com.velvovex.r2.httprequest.bean.BookAddPostBean
import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.BookKeyInfoResultBean
import com.velvovex.r2.httprequest.bean.BookNumEachDayBean
import com.velvovex.r2.httprequest.bean.BookRetainPeriodBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListPostBean
import com.velvovex.r2.httprequest.bean.GetBookClerkListResultBean
import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.UpdateBookInfoBean
import com.velvovex.r2.bean.UpdateBookPostBean
import com.velvovex.r2.httprequest.bean.UpdateRetainPeriodPostBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

/**
 * Most POST methods add JSON Content-Type and Accept headers, but getSchedule has none, and
 * getKeyInfo sends its raw String body with a text/html header instead. getBookClerkList and
 * getSchedule send a list as the body and still pass filters as query parameters, so both parts
 * must be supplied. For getSchedule, Retrofit repeats the clerkIdList parameter once per element,
 * and an empty list adds none. cancelBook changes state yet is a GET, with bookId only in the
 * query string. getAdminConfig and getConfig return the same bean type from the admin/ and book/
 * paths.
 */
interface AppointMentSettingService {
    /**
     * 获取预约配置信息
     */
    @GET("admin/book/getConfig")
    fun getAdminConfig(): Observable<HttpResultBean<BookConfigBean>>

    /**
     * 获取预约配置信息
     */
    @GET("book/getConfig")
    fun getConfig(): Observable<HttpResultBean<BookConfigBean>>

    /**
     * 获取钟点工列表
     */
    @POST("admin/book/getBookClerkList")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getBookClerkList(@Body getBookClerkListPostBeans: List<GetBookClerkListPostBean>,
                         @Query("serviceTimeBegin") serviceTimeBegin: String,
                         @Query("categoryId") categoryId: Int)
            : Observable<HttpResultBean<List<GetBookClerkListResultBean>>>

    /**
     * 获取预约日程信息
     */
    @POST("book/getSchedule")
    fun getSchedule(@Body getBookClerkListPostBeans: List<GetBookClerkListPostBean>,
                    @Query("day") day: String,
                    @Query("clerkIdList") clerkIdList: List<Int>)
            : Observable<HttpResultBean<List<AppointMentBookScheduleBean>>>


    /**
     * 添加预约
     */
    @POST("admin/book/add")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun addBook(@Body bookAddPostBean: BookAddPostBean): Observable<HttpResultBean<String>>

    /**
     * 更新配置信息
     */
    @POST("admin/book/updateConfig")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun updateConfig(@Body updateBookPostBean: UpdateBookPostBean): Observable<HttpResultBean<String>>

    /**
     *  获取预约信息列表
     */
    @GET("book/getList")
    fun getList(@Query("day") day: String): Observable<HttpResultBean<AppointMentBookWrapBean>>

    /**
     * 更新预约信息内容
     */
    @POST("admin/book/updateInfo")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun updateInfo(@Body updateBookInfoBean: UpdateBookInfoBean): Observable<HttpResultBean<String>>

    /**
     * 获取预约关键信息
     */
    @POST("admin/book/getKeyInfo")
    @Headers("Content-Type: text/html;charset=utf-8", "Accept: application/json")
    fun getKeyInfo(@Body inputStr: String): Observable<HttpResultBean<BookKeyInfoResultBean>>

    /**
     * 获取保留期列表
     */
    @GET("admin/book/getRetainDayList")
    fun getRetainDayList(): Observable<HttpResultBean<List<BookRetainPeriodBean>>>

    /**
     * 获取每天可预约单数
     */
    @GET("book/getBookNumEachDay")
    fun getBookNumEachDay(): Observable<HttpResultBean<List<BookNumEachDayBean>>>

    /**
     * add预约保留期
     */
    @POST("admin/book/addRetainPeriod")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun addRetainPeriod(@Body addRetainPeriod: AddRetainPeriodPostBean): Observable<HttpResultBean<String>>

    /**
     * 更新预约保留期
     */
    @POST("admin/book/updateRetainPeriod")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun updateRetainPeriod(@Body updateRetainPeriodPostBean: UpdateRetainPeriodPostBean): Observable<HttpResultBean<String>>

    /**
     * cancel book order
     */
    @GET("admin/book/cancel")
    fun cancelBook(@Query("bookId") bookId: Int): Observable<HttpResultBean<String>>

}
