/*
 * Exposes the member analysis queries of MemberAnalyseService as static calls. Each call creates a
 * service proxy from the shared RetrofitManager Retrofit instance and composes the request with
 * RetroitRequset.activityTransformer, always passing true for the progress flag. The transformer
 * binds the request to the activity's lifecycle provider and yields the payload type without the
 * HttpResultBean wrapper.
 */
package com.velvovex.r2.httprequest.service

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.MemberCardAmonutBean
import com.velvovex.r2.httprequest.bean.MemberCardQuantityBean
import com.velvovex.r2.httprequest.bean.MemberOverviewBean
import com.velvovex.r2.httprequest.bean.MemberOwnCardBean
import com.velvovex.r2.httprequest.bean.MemberSource
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

/**
 * 提供获取会员分析接口的
 */
class MemberAnalyseServiceImpl {
    /**
     * Some wrapper names differ from the interface methods they call; for example,
     * fetchMemberSource calls getMemberSource and fetchMemberOwnCard calls getMemberOwnCard.
     */
    companion object {
        /**
         * start and end are forwarded unchanged as the start and end query strings, with no format
         * check here, so callers must supply the date text the server expects.
         */
        fun fetchMemberSource(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider, start: String, end: String): Observable<MemberSource> =
                RetrofitManager.getInstance().retrofit.create(MemberAnalyseService::class.java).getMemberSource(start, end).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))

        /**
         * This call takes the same date pair as fetchMemberSource, and the subscriber receives a
         * MemberCardQuantityBean once the wrapper is removed.
         */
        fun getMemberCardQuantity(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider, start: String, end: String): Observable<MemberCardQuantityBean> =
                RetrofitManager.getInstance().retrofit.create(MemberAnalyseService::class.java).getMemberCardQuantity(start, end).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))

        fun fetchMemberOwnCard(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider, start: String, end: String): Observable<MemberOwnCardBean> =
                RetrofitManager.getInstance().retrofit.create(MemberAnalyseService::class.java).getMemberOwnCard(start, end).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))

        /**
         * Calls getMemberCardAmonut, whose spelling matches the memberCardAmonut endpoint path;
         * Retrofit takes the path from the annotation, so renaming the method alone leaves the
         * request unchanged.
         */
        fun getMemberCardAmount(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider, start: String, end: String): Observable<MemberCardAmonutBean> =
                RetrofitManager.getInstance().retrofit.create(MemberAnalyseService::class.java).getMemberCardAmonut(start, end).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))

        /**
         * The overview request carries no date range, unlike the other four.
         */
        fun getMemberOverview(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider): Observable<MemberOverviewBean> =
                RetrofitManager.getInstance().retrofit.create(MemberAnalyseService::class.java).getMemberOverview().compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
    }
}
