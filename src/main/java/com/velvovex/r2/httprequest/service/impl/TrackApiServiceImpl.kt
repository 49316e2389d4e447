/*
 * Sends one page-view tracking request per call, tagged with the install time and user id from
 * LocalhostDataUtil. The request runs on the io scheduler, and its result is observed on the main
 * thread and then ignored.
 */
package com.velvovex.r2.httprequest.service.impl

import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.httprequest.service.TrackApiService
import com.velvovex.r2.tools.util.LocalhostDataUtil
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TrackApiServiceImpl {
    companion object {

        fun trackPage(page:String) {
            val apiService = RetrofitManager
                .getInstance()
                .retrofit
                .create(TrackApiService::class.java)
            // Nothing is returned to the caller, so the request cannot be cancelled or awaited
            // from outside.
            apiService.track(installTime = LocalhostDataUtil.getOrCreateInstallTime(),id = LocalhostDataUtil.getUserId(),page=page)
                .subscribeOn (Schedulers.io ())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String?> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {

                    }

                    override fun onNext(t: String?) {
                    }
                })
        }
    }

}
