/*
 * Builds a version request against a URL supplied by the caller and binds it to the given activity
 * through RetroitRequset.activityTransformer.
 */
package com.velvovex.r2.net.service

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.VersionBean
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

class VersionServiceImpl {
   companion object {
       fun fetchVersion(
               activity: Activity,
               context: Context,
               activityLifecycleProvider: ActivityLifecycleProvider,
               url: String
       ): Observable<VersionBean> {
           // Reads the shared Retrofit through its property form and creates a fresh
           // VersionService proxy on each call; the URL is passed to getVersion without any check.
           return RetrofitManager.getInstance().retrofit
                   .create(VersionService::class.java)
                   .getVersion(url)
                   .compose(RetroitRequset.activityTransformer(
                           activity,
                           activityLifecycleProvider, true))
       }
   }

}
