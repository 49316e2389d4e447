/*
 * Process-wide singleton that builds the requests for logout, shop certification info and
 * certification submission. Each method creates its Retrofit service from RetrofitManager's shared
 * instance. It then composes the call with RetroitRequset.activityTransformer, using the given
 * activity and lifecycle provider, and returns the Observable for the caller to subscribe to.
 */
package com.velvovex.r2.model.repository

import android.app.Activity
import android.content.Context
import com.velvovex.r2.bean.CertificateInfo
import com.velvovex.r2.bean.ShopCertifySubmitPostBean
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.httprequest.service.ShopCertifyService
import com.velvovex.r2.httprequest.service.UserInfoService
import com.velvovex.r2.net.service.RetroitRequset
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

/**
 * 账号与店铺资料的请求
 */
class AccountClerkRepository private constructor() {
    companion object UpdateInfoRepository {
        /**
         * Created eagerly with the companion; the private constructor makes this the only
         * instance.
         */
        private val instance = AccountClerkRepository()

        @JvmStatic
        fun getInstance(): AccountClerkRepository {
            return instance
        }
    }

    /**
     * 退出登录
     */
    fun logout(activity: Activity, context: Context,
               activityLifecycleProvider: ActivityLifecycleProvider): Observable<String> {
        // PersonSettingActivity treats both completion and error of this Observable as being
        // logged out.
        return RetrofitManager.getInstance().retrofit.create(UserInfoService::class.java)
                .logout()
                .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider))
    }

    /**
     * 店铺的认证资料和审核状态
     */
    fun getCertificateInfo(activity: Activity, context: Context,
                           activityLifecycleProvider: ActivityLifecycleProvider): Observable<CertificateInfo> {
        return RetrofitManager.getInstance().retrofit.create(ShopCertifyService::class.java)
                .getCertificateInfo()
                .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider))
    }

    /**
     * 提交认证资料，提交后进入审核
     */
    fun submitCertificate(activity: Activity, context: Context,
                          activityLifecycleProvider: ActivityLifecycleProvider,
                          shopCertifySubmitPostBean: ShopCertifySubmitPostBean): Observable<String> {
        // The bean is passed unchanged as the request argument of
        // ShopCertifyService.submitCertificate.
        return RetrofitManager.getInstance().retrofit.create(ShopCertifyService::class.java)
                .submitCertificate(shopCertifySubmitPostBean)
                .compose(RetroitRequset.activityTransformer(activity, activityLifecycleProvider))
    }
}
