/*
 * Gates entry into the app: without a login token it opens the verification-code login screen,
 * otherwise it loads clerk info, user info and home page data in that order, fetching each only
 * when missing, then calls the callback.
 */
package com.velvovex.r2.control

import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.appbasedata.HomePageDataControl
import com.velvovex.r2.datamanager.LoginInfoDataManager
import com.velvovex.r2.datamanager.UserClerkInfoManager
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.login.VerifyCodeLoginActivity
import com.velvovex.r2.viewconfig.LoginConfig
import rx.Observable

/**
 * 进入app控制类
 */

object EnterAppControl {

    /**
     * Fetches only when no user info is cached; map {} turns the result into Unit so every step
     * has the same type for concat.
     */
    private fun userInfoPrepare(activity: BaseActivity): Observable<Unit> {
        if (UserInfoResultDataManager.getInstance().userInfo == null) {
            return UserInfoControl.fetchUserInfo(activity, activity.applicationContext, activity).map {}
        }
        return Observable.just(Unit)
    }

    private fun userClerkInfoPrepare(activity: BaseActivity): Observable<Unit> {
        if (UserClerkInfoManager.clerkInfo == null) {
            return UserClerkControl.getUserClerkInfo(activity).map { }
        }
        return Observable.just(Unit)
    }

    /**
     * shopId 0 or below emits Unit at once with no request.
     */
    private fun homePageInfoPrepare(activity: BaseActivity): Observable<Unit> {
        if (UserInfoResultDataManager.getInstance().shopId > 0) {
            return HomePageDataControl.HomePageInfoBeanGet
                    .getHomePageInfoBeanObservable(activity, activity).map {}
        }
        return Observable.just(Unit)
    }

    private fun robustInit(activity: BaseActivity): Observable<Unit> {
        // Emits nothing and completes, so the steps after it run
        return Observable.create<Unit> {
            it.onCompleted()
        }
    }

    fun prepare(activity: BaseActivity, callBack: () -> Unit) {
        val token = LoginInfoDataManager.getInstance().token
        if (token.isNullOrBlank()) {
            VerifyCodeLoginActivity.start(activity, LoginConfig())
        } else {
            // concat subscribes to each step only after the previous one completes; defer
            // postpones the shopId check until then, so it sees the id loaded by the user info
            // step.
            Observable.concat(robustInit(activity), userClerkInfoPrepare(activity),
                    userInfoPrepare(activity), Observable.defer { homePageInfoPrepare(activity) })
                    .toList().map { }
                    .subscribeOnNext {
                        callBack()
                    }
        }
    }

}
