package com.velvovex.r2.httprequest.service

import com.velvovex.r2.bean.MemberAddPostBean
import com.velvovex.r2.bean.AlterMemberBalancePostBean
import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.httprequest.bean.MemberAddSourceBean
import com.velvovex.r2.httprequest.bean.OldMemberInputBean
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.httprequest.bean.VipInfoData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * 提供会员列表操作接口
 */
interface MemberService {

    /**
     * 获取会员列表
     */
    @GET(value = "member/list")
    fun getMemberList(): Observable<HttpResultBean<List<VipInfoData>>>

    /**
     * 新增会员
     */
    @Headers("Content-Type: application/json", "Accept: application/json")//需要添加头
    @POST(value = "member/add")
    fun addMember(@Body request: MemberAddPostBean): Observable<HttpResultBean<VipDetailInfo>>

    /**
     * 获取会员详情信息
     */
    @GET(value = "member/detail")
    fun getMemberDetail(@Query("memberId") memberId: Int): Observable<HttpResultBean<VipDetailInfo>>

    /**
     * 修改会员
     */
    @Headers("Content-Type: application/json", "Accept: application/json")//需要添加头
    @POST(value = "member/update")
    fun updateMember(@Body request: MemberAddPostBean): Observable<HttpResultBean<VipDetailInfo>>

    /**
     * 老VIP导入
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST(value = "member/oldMemberInput")
    fun oldMemberInput(@Body oldList: OldMemberInputBean): Observable<HttpResultBean<String>>

    /**
     * 获取来源列表
     */
    @GET(value = "member/getSourceList")
    fun getSourceList(): Observable<HttpResultBean<List<String>>>

    /**
     * 添加来源
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST(value = "member/addSource")
    fun addSource(@Body sourceAddPostBean: MemberAddSourceBean): Observable<HttpResultBean<String>>

    /**
     * 修改会员账户
     */
    @Headers("Content-Type: application/json", "Accept: application/json")//需要添加头部
    @POST(value = "admin/member/updateBalance")
    fun updateBalance(@Body alterMemberBalancePostBean: AlterMemberBalancePostBean): Observable<HttpResultBean<String>>


    /**
     * 删除会员
     */
    @GET(value = "admin/member/delete")
    fun deleteMember(@Query("memberId")memberId:Int): Observable<HttpResultBean<String>>

    /**
     * 修改会员
     */
    @Headers("Content-Type: application/json", "Accept: application/json")//需要添加头
    @POST(value = "admin/member/update")
    fun updateAdminMember(@Body request: MemberAddPostBean): Observable<HttpResultBean<VipDetailInfo>>

    /**
     * 绑定用户到会员
     */
    @GET(value = "admin/member/bindVisitorToMember")
    fun bindVisitorToMember(@Query("memberId")memberId:Int,@Query("minaUid")minaUid:Int): Observable<HttpResultBean<String>>
}
