/*
 * Exposes MitoService's picture query as a companion function. It creates the proxy from
 * RetrofitManager's Retrofit, issues the paged request and composes
 * RetroitRequset.activityTransformer. Going by the declared types, that transformer turns the
 * HttpResultBean<MitoBean> response into a bare MitoBean.
 */
package com.velvovex.r2.net.service

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.MitoBean
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

class MitoServiceImpl
{
    companion object
    {
        fun getPictureList(activity: Activity, context: Context, activityLifecycleProvider: ActivityLifecycleProvider,
                           subjectId: Int, limit: Int, offset: Int)
                : Observable<MitoBean>
        {
            return RetrofitManager.getInstance().retrofit
                    .create(MitoService::class.java)
                    .getPictureList(subjectId, limit, offset)
                    .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider, true))

        }
    }

}
