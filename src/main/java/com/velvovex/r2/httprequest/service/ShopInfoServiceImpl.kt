/*
 * Builds lifecycle-bound Observables for shop queries. Each one creates a ShopInfoService proxy
 * from the shared Retrofit instance and composes it with RetroitRequset.activityTransformer, which
 * strips the HttpResultBean wrapper.
 */
package com.velvovex.r2.httprequest.service

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.HomePageInfoBean
import com.velvovex.r2.httprequest.bean.ShopSetupResultBean
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

/**
 * 提供门店信息接口的实现，生成一个请求的observable
 */
class ShopInfoServiceImpl {
    /**
     * Every member creates a new proxy per call and returns it without subscribing.
     */
    companion object {
        /**
         * Requests the non-admin shop/home path; the progress flag comes from the caller.
         */
        fun fetchHomePageInfoPlain(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider, showProgress: Boolean): Observable<HomePageInfoBean> =
                RetrofitManager.getInstance().retrofit.create(ShopInfoService::class.java).getShopHome().compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, showProgress))

        /**
         * Takes no Context and always shows progress; shopId is sent as the query parameter.
         */
        fun fetchShopInfo(activity: Activity, activityLifecycleProvider: ActivityLifecycleProvider, shopId: Int): Observable<ShopSetupResultBean> =
                RetrofitManager.getInstance().retrofit.create(ShopInfoService::class.java).getShopBrief(shopId).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))

        /**
         * Despite the shorter name, this method requests admin/shop/home and not shop/home.
         */
        fun fetchHomePageInfo(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider, showProgress: Boolean): Observable<HomePageInfoBean> =
                RetrofitManager.getInstance().retrofit.create(ShopInfoService::class.java).getAdminShopHome().compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, showProgress))

    }
}
