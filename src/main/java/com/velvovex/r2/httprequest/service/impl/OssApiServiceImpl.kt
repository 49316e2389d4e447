/*
 * Requests an OssAuthority for a region through OssService and composes a lifecycle transformer
 * that the caller supplies.
 */
package com.velvovex.r2.httprequest.service.impl

import android.app.Activity
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.oss.OssAuthority
import com.velvovex.r2.httprequest.service.OssService
import com.trello.rxlifecycle.LifecycleTransformer
import rx.Observable

class OssApiServiceImpl
{
    companion object
    {
        // The caller builds the LifecycleTransformer, typed to OssAuthority, so this call works
        // with any lifecycle source and not only an activity provider; requestTransformer receives
        // it with false.
        fun getOssAuthority(activity: Activity,
                transformer: LifecycleTransformer<OssAuthority>, region: String
        ):Observable<OssAuthority>
        {
            return RetrofitManager.getInstance().getRetrofit()
                .create(OssService::class.java)
                .getOssAuthority(region)
                .compose(RetroitRequset.requestTransformer(activity,transformer,false))
        }
    }
}
