/*
 * Static entry points for member requests. Every call builds a MemberService from the Retrofit
 * instance in RetrofitManager, calls one endpoint with the caller's id or bean, and composes a
 * RetroitRequset transformer that fixes the Observable's element type. All calls but
 * fetchVipDetail are bound to the activity through its lifecycle provider with the flag true;
 * fetchVipDetail uses bindWithProgress with false and takes no provider. Nothing is sent until the
 * returned Observable is subscribed.
 */
package com.velvovex.r2.httprequest.service.impl

import android.app.Activity
import android.content.Context
import com.velvovex.r2.bean.MemberAddPostBean
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.MemberAddSourceBean
import com.velvovex.r2.httprequest.bean.VipDetailInfo
import com.velvovex.r2.httprequest.service.MemberService
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

class MemberServiceImpl
{
    companion object
    {
        // The memberId goes unchanged to MemberService.deleteMember, and the emitted result is a
        // String.
        fun deleteMember(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider, memberId: Int
        ): Observable<String>
        {
            return RetrofitManager.getInstance().getRetrofit()
                .create(MemberService::class.java)
                .deleteMember(memberId)
                .compose(RetroitRequset.activityTransformer(activity,activityLifecycleProvider,true))
        }

        // addMember and updateMember take the same MemberAddPostBean and both yield VipDetailInfo;
        // they differ only in the endpoint they call.
        fun addMember(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider,
                memberAddPostBean: MemberAddPostBean
        ): Observable<VipDetailInfo>
        {
            return  RetrofitManager.getInstance().getRetrofit()
                        .create(MemberService::class.java)
                        .addMember(memberAddPostBean)
                        .compose(RetroitRequset.activityTransformer(activity,activityLifecycleProvider,true))
        }

        // Adds a member source from MemberAddSourceBean through the addSource endpoint;
        // getMemberSources reads the sources back as strings.
        fun addMemberSource(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider,
                memberAddSourceBean: MemberAddSourceBean
        ): Observable<String>
        {
            return  RetrofitManager.getInstance().getRetrofit()
                    .create(MemberService::class.java)
                    .addSource(memberAddSourceBean)
                    .compose(RetroitRequset.activityTransformer(activity,activityLifecycleProvider,true))
        }

        fun getMemberSources(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider
        ): Observable<List<String>>
        {
            // getSourceList takes no parameters, so the list is not filtered by anything the
            // caller passes.
            return  RetrofitManager.getInstance().getRetrofit()
                    .create(MemberService::class.java)
                    .getSourceList()
                    .compose(RetroitRequset.activityTransformer(activity,activityLifecycleProvider,true))

        }

        fun updateMember(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider,
                memberAddPostBean: MemberAddPostBean
        ): Observable<VipDetailInfo>
        {
            return RetrofitManager.getInstance().getRetrofit()
                    .create(MemberService::class.java)
                    .updateMember(memberAddPostBean)
                    .compose(RetroitRequset.activityTransformer(activity,activityLifecycleProvider,true))
        }

        // Sends the bean to MemberService.updateAdminMember, so it shares the post bean and the
        // VipDetailInfo result with updateMember but targets a different endpoint.
        fun registerMember(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider,
                memberAddPostBean: MemberAddPostBean
        ): Observable<VipDetailInfo>
        {
            return RetrofitManager.getInstance().getRetrofit()
                    .create(MemberService::class.java)
                    .updateAdminMember(memberAddPostBean)
                    .compose(RetroitRequset.activityTransformer(activity,activityLifecycleProvider,true))
        }

        // Takes no lifecycle provider, so unlike getVipDetail the chain is composed from the
        // activity and the false flag alone.
        fun fetchVipDetail(activity: Activity, context: Context, memberId: Int):Observable<VipDetailInfo>
        {
            return RetrofitManager.getInstance().getRetrofit()
                .create(MemberService::class.java)
                .getMemberDetail(memberId)
                .compose(RetroitRequset.bindWithProgress(activity,false))
        }

        /**
         * 与fetchVipDetail请求相同，但绑定到Activity的生命周期
         */
        fun getVipDetail(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider, memberId: Int
        ):Observable<VipDetailInfo>
        {
            // Both detail calls hit getMemberDetail with the same memberId; this one passes true
            // where fetchVipDetail passes false.
            return RetrofitManager.getInstance().getRetrofit()
                .create(MemberService::class.java)
                .getMemberDetail(memberId)
                .compose(RetroitRequset.activityTransformer(activity,activityLifecycleProvider,true))
        }
    }
}
