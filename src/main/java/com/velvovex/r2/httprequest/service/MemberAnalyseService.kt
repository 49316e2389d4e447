package com.velvovex.r2.httprequest.service

import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.MemberCardAmonutBean
import com.velvovex.r2.httprequest.bean.MemberCardQuantityBean
import com.velvovex.r2.httprequest.bean.MemberOverviewBean
import com.velvovex.r2.httprequest.bean.MemberOwnCardBean
import com.velvovex.r2.httprequest.bean.MemberSource
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * 提供会员分析相关的网络请求
 */
interface MemberAnalyseService {
    /**
     * 会员来源查询 根据输入日期查询客户来源信息
     */
    @GET(value = "admin/operatingData/memberSource")
    fun getMemberSource(@Query("start") start: String, @Query("end") end: String): Observable<HttpResultBean<MemberSource>>

    /**
     * 会员持卡情况查询 根据输入日期查询持卡数量信息
     */
    @GET(value = "admin/operatingData/memberCardQuantity")
    fun getMemberCardQuantity(@Query("start") start: String, @Query("end") end: String): Observable<HttpResultBean<MemberCardQuantityBean>>

    /**
     * 会员拥有卡种查询类型及数量
     */
    @GET(value = "admin/operatingData/memberOwnCard")
    fun getMemberOwnCard(@Query("start") start: String, @Query("end") end: String): Observable<HttpResultBean<MemberOwnCardBean>>

    /**
     * 会员拥有卡面值查询
     */
    @GET(value = "admin/operatingData/memberCardAmonut")
    fun getMemberCardAmonut(@Query("start") start: String, @Query("end") end: String): Observable<HttpResultBean<MemberCardAmonutBean>>

    /**
     * 会员概览
     */
    @GET(value = "admin/operatingData/memberOverview")
    fun getMemberOverview(): Observable<HttpResultBean<MemberOverviewBean>>
}
