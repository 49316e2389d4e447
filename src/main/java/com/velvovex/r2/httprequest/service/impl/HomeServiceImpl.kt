package com.velvovex.r2.httprequest.service.impl

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.home.HomeBooksBean
import com.velvovex.r2.httprequest.bean.home.HomeUserAndShopInfoBean
import com.velvovex.r2.httprequest.handler.NetExceptionOperator
import com.velvovex.r2.httprequest.handler.NetLogOperator
import com.velvovex.r2.httprequest.handler.NetProgressOperator
import com.velvovex.r2.httprequest.service.HomeService
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.FragmentLifecycleProvider
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Home screen requests tied to a fragment lifecycle.
 */
class HomeServiceImpl
{
    companion object
    {
        fun getHomeBooks(activity: Activity, context: Context,
                fragmentLifecycleProvider: FragmentLifecycleProvider, fields: String
        ):Observable<HomeBooksBean>
        {
            return RetrofitManager.getInstance().getRetrofit()
                .create(HomeService::class.java).getHomeBooks(fields)
                .compose(RetroitRequset.fragmentTransformer(activity,fragmentLifecycleProvider,false))
        }

        // This call assembles by hand what the other calls get from fragmentTransformer. Its Observable
        // emits a String rather than a wrapped result, and it unsubscribes when the fragment
        // reaches DESTROY.
        fun getHomeSummary(activity: Activity, context: Context,
                fragmentLifecycleProvider: FragmentLifecycleProvider, fields: String
        ):Observable<String>
        {
            // The lift order matters: each lift wraps the ones before it, so the progress operator
            // sees events after exception and log handling. The false flag matches the one passed
            // to fragmentTransformer in the sibling calls.
            return RetrofitManager.getInstance().getRetrofit()
                .create(HomeService::class.java).getHomeSummary(fields)
                .compose(fragmentLifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(NetExceptionOperator(activity))
                .lift(NetLogOperator())
                .lift(NetProgressOperator(activity,false))
        }

        // Same chain as getHomeBooks; fields is passed through unchanged to the HomeService call.
        fun getUserAndShopInfo(activity: Activity, context: Context,
                fragmentLifecycleProvider: FragmentLifecycleProvider, fields: String
        ):Observable<HomeUserAndShopInfoBean>
        {
            return RetrofitManager.getInstance().getRetrofit()
                .create(HomeService::class.java).getUserAndShopInfo(fields)
                .compose(RetroitRequset.fragmentTransformer(activity,fragmentLifecycleProvider,false))
        }
    }
}
