/*
 * Wraps each gift endpoint of GiftService in a static call. Each call builds a Retrofit proxy from
 * the shared RetrofitManager instance, fires the request, and composes it with
 * RetroitRequset.activityTransformer. The transformer ties the request to the given activity's
 * lifecycle provider and turns the HttpResultBean-wrapped response into the bare payload type the
 * caller subscribes to.
 */
package com.velvovex.r2.httprequest.service

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.GiftAddBean
import com.velvovex.r2.httprequest.bean.GiftsBean
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

/**
 * 赠送礼品接口的实现，生成一个请求的observable
 */
class GiftServiceImpl {
    /**
     * Members are called without an instance, and every call creates a fresh GiftService proxy
     * before returning the composed Observable.
     */
    companion object {
        /**
         * This is the only method here that lets the caller choose the progress indicator through
         * showProgress; memberId, offset and limit go into the query unchanged.
         */
        fun getGiftList(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider,
                        memberId: Int, offset: Int, limit: Int, showProgress: Boolean): Observable<List<GiftsBean>> =
                RetrofitManager.getInstance().retrofit.create(GiftService::class.java).getGiftList(memberId, offset, limit).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, showProgress))

        fun getGiftDetail(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider,
                          giftItemSource: Int, giftSourceId: Int): Observable<GiftsBean> =
                RetrofitManager.getInstance().retrofit.create(GiftService::class.java).getGiftDetail(giftItemSource, giftSourceId).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))

        /**
         * The GiftAddBean is sent as the request body, and the subscriber receives the GiftsBean
         * from the response rather than the HttpResultBean around it.
         */
        fun addGift(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider, giftAddBean: GiftAddBean): Observable<GiftsBean> =
                RetrofitManager.getInstance().retrofit.create(GiftService::class.java).addGift(giftAddBean).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))

        /**
         * Calls the admin delete path and, like getGiftDetail and addGift, passes true for the
         * progress flag.
         */
        fun deleteGift(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider,
                       giftItemSource: Int, giftSourceId: Int): Observable<String> =
                RetrofitManager.getInstance().retrofit.create(GiftService::class.java).deleteGift(giftItemSource, giftSourceId).compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))
    }

}
