/*
 * Wraps the WaterMarkService endpoints as static calls for activities. Each call builds the
 * service from the shared Retrofit instance held by RetrofitManager, invokes one endpoint and
 * returns the Observable without subscribing to it. The list and update calls hand threading and
 * lifecycle binding to RetroitRequset.activityTransformer, while the template fetch sets its
 * schedulers itself.
 */
package com.velvovex.r2.httprequest.service

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.TemplateBean
import com.velvovex.r2.httprequest.bean.UpdateWaterMarkBean
import com.velvovex.r2.httprequest.bean.WaterMarkStyleBean
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WaterMarkServiceImpl
{
    companion object
    {
        fun getTemplate(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider, url: String
        ): Observable<TemplateBean>
        {
            // The request runs and is unsubscribed on the io scheduler and delivers on the Android
            // main thread. No lifecycle binding is composed, so the subscription lasts until the
            // request completes, it errors or the caller unsubscribes.
            return RetrofitManager.getInstance().getRetrofit()
                .create(WaterMarkService::class.java)
                .getTemplate(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        // The result type is List, not HttpResultBean, so the activityTransformer transformer must turn
        // the wrapped result into its payload.
        fun getWaterMarkStyleList(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider
        ): Observable<List<WaterMarkStyleBean>>
        {
            return RetrofitManager.getInstance().getRetrofit()
                .create(WaterMarkService::class.java)
                .getWaterMarkStyleList()
                .compose(
                    RetroitRequset.activityTransformer(
                        activity, activityLifecycleProvider, true
                    )
                )
        }

        // The true flag passed to activityTransformer is the same one used by the other activity-bound
        // calls in these files.
        fun updateWaterMarkStyle(activity: Activity, context: Context,
                activityLifecycleProvider: ActivityLifecycleProvider,
                updateWaterMarkBean: UpdateWaterMarkBean
        ): Observable<String>
        {
            // The HttpResultBean<String> reply from updateWaterMarkStyle comes out as a plain
            // String, so the transformer's output type here is String.
            return RetrofitManager.getInstance().getRetrofit()
                .create(WaterMarkService::class.java)
                .updateWaterMarkStyle(updateWaterMarkBean)
                .compose(
                    RetroitRequset.activityTransformer(
                        activity, activityLifecycleProvider, true
                    )
                )
        }
    }
}
