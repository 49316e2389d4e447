/*
 * Keeps the current shop's home page info in memory and in shared preferences, and fetches it from
 * the network when neither holds it. Readers get it as an Observable: the stored value is read on
 * an io thread, and the network request runs only if that value is null. Each fetched result is
 * written back through saveHomePageInfo. Logo URLs, clerk avatar edits and a server-based clock
 * are all derived from the same bean.
 */
package com.velvovex.r2.appbasedata

import android.app.Activity
import android.os.SystemClock
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.HomePageInfoBean
import com.velvovex.r2.httprequest.bean.UserInfoResultBean
import com.velvovex.r2.httprequest.service.ShopInfoServiceImpl
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.tools.util.JsonUtil
import com.velvovex.r2.tools.util.SharePreferRenceUtil
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 首页信息数据控制
 * 负责从网络首页信息 以及本地sp中获取数据
 */
object HomePageDataControl {
    private val homePageInfoKey = "homePageInfoKey"
    /**
     * The key is the shop id followed by the given key, so shop 42 uses "42homePageInfoKey" and
     * each shop's info is stored separately.
     */
    private fun keyFor(key: String): String {
        val resultInfoBean = UserInfoResultDataManager.getInstance()
        val shopId = resultInfoBean.shopId
        return shopId.toString() + key
    }

    /**
     * getHomePageInfo checks this before shared preferences. After clearCache, the next read loads
     * from storage instead.
     */
    private var cachedHomePageInfo: HomePageInfoBean? = null

    fun clearCache() {
        cachedHomePageInfo = null
    }

    /**
     * 获取主页logo url
     */
    fun getMainPageLogoUrl(
        activity: Activity,
        activityLifecycleProvider: ActivityLifecycleProvider
    ): Observable<String> {
        // For an owner, the logo is the user's avatar and no home page fetch happens. Null user
        // info gives an empty string.
        if (UserPermissionControl.isOwner()) {
            val observe = Observable.just(
                UserInfoResultDataManager.getInstance().userInfo
            )
            return observe.map { userInfoResultBean: UserInfoResultBean? ->
                if (userInfoResultBean == null) "" else userInfoResultBean.avatarUrl.orEmpty()
            }
        }
        // For everyone else, the logo is headFigureUrl from the cached or fetched bean, or an
        // empty string when the bean or the field is missing.
        val homePageInfoObservable = HomePageInfoBeanGet.getHomePageInfoBeanObservable(
            activity,
            activityLifecycleProvider
        )
        return homePageInfoObservable.map { homePageInfoBean: HomePageInfoBean? -> if (homePageInfoBean == null) "" else homePageInfoBean.headFigureUrl.orEmpty() }
    }

    /**
     * 获取商店图标
     */
    fun getShopLogoUrl(
        activity: Activity,
        activityLifecycleProvider: ActivityLifecycleProvider
    ): Observable<String> {
        return HomePageInfoBeanGet.getHomePageInfoBeanObservable(
            activity,
            activityLifecycleProvider
        )
            .map { homePageInfoBean: HomePageInfoBean? -> if (homePageInfoBean == null) "" else homePageInfoBean.headFigureUrl.orEmpty() }
    }

    /**
     * 存储首页信息到内存和sp
     */
    fun saveHomePageInfo(homePageInfoBean: HomePageInfoBean) {
        cachedHomePageInfo = homePageInfoBean
        // The save time is stamped on the same object that was just cached, so the memory copy and
        // the stored JSON both carry it for currentTimeString.
        homePageInfoBean.elapsedRealtime = SystemClock.elapsedRealtime()
        val homePageInfoString = JsonUtil.toJson2(homePageInfoBean)
        SharePreferRenceUtil.putString(
            keyFor(
                homePageInfoKey
            ), homePageInfoString
        )
    }

    fun currentTimeString(): String {
        val homePageInfo = HomePageInfoBeanGet.getHomePageInfo()
        val nowMillis = homePageInfo?.now?.toLongOrNull()
        // The server's now is moved forward by the time elapsed since saving. For example, now
        // 1000000 saved at elapsed 5000 and read at elapsed 8000 gives 1003000. A stamp of 0 skips
        // this adjustment.
        if (homePageInfo != null && nowMillis != null && homePageInfo.elapsedRealtime > 0L) {
            return (nowMillis + SystemClock.elapsedRealtime() - homePageInfo.elapsedRealtime)
                .toString()
        }

        // Falls back to the raw now string, even if it is not numeric, and otherwise to the device
        // clock.
        return homePageInfo?.now ?: System.currentTimeMillis().toString()
    }

    /**
     * A non-numeric now string fails to parse here, so the device clock is used.
     */
    fun currentTimeMillis(): Long = currentTimeString().toLongOrNull() ?: System.currentTimeMillis()

    /**
     *  更新首页信息中的头像和店员名 内存和本地数据
     */
    fun updateAvatarInfo(avatarUrl: String, clerkName: String) {
        // Edits only an existing cached or stored bean and never triggers a network fetch. The
        // update and save run on the main thread after the io read.
        HomePageInfoBeanGet.createCachedObservable().subscribeOnNext { homePageInfoBean: HomePageInfoBean? ->
            if (homePageInfoBean == null) return@subscribeOnNext
            homePageInfoBean.clerkAvatarUrl = avatarUrl
            homePageInfoBean.clerkName = clerkName
            saveHomePageInfo(homePageInfoBean)
        }//null则不记录
    }

    /**
     * 首页信息bean对象获取
     */
    object HomePageInfoBeanGet {
        private fun fetchHomePageInfo(
            activity: Activity,
            activityLifecycleProvider: ActivityLifecycleProvider
        ): Observable<out HomePageInfoBean?> {
            // Owners and other users use different service calls. Both paths save whatever they
            // emit.
            return if (UserPermissionControl.isOwner()) {
                fetchHomePageInfoPermitted(activity, activityLifecycleProvider)
            } else {
                fetchHomePageInfoPlain(activity, activityLifecycleProvider)
            }
        }

        private fun fetchHomePageInfoPermitted(
            activity: Activity,
            activityLifecycleProvider: ActivityLifecycleProvider
        ): Observable<out HomePageInfoBean?> {
            return ShopInfoServiceImpl.fetchHomePageInfo(
                    activity,
                    activity.applicationContext,
                    activityLifecycleProvider,
                    false
            ).doOnNext { HomePageDataControl.saveHomePageInfo(it) }
        }

        private fun fetchHomePageInfoPlain(
            activity: Activity,
            activityLifecycleProvider: ActivityLifecycleProvider
        ): Observable<out HomePageInfoBean?> {
            return ShopInfoServiceImpl.fetchHomePageInfoPlain(
                    activity,
                    activity.applicationContext,
                    activityLifecycleProvider,
                    false
            ).doOnNext { HomePageDataControl.saveHomePageInfo(it) }
        }

        fun getHomePageInfoBeanObservable(
            activity: Activity,
            activityLifecycleProvider: ActivityLifecycleProvider
        ): Observable<HomePageInfoBean?> {
            // takeFirst stops at the first non-null value, so a cached bean completes the stream
            // before the network source is subscribed. If neither source yields a non-null bean,
            // the stream completes without emitting.
            return Observable.concat(createCachedObservable(), fetchHomePageInfo(activity, activityLifecycleProvider))
                    .takeFirst { it != null }
        }

        fun getHomePageInfo(): HomePageInfoBean? {
            // A bean parsed from preferences is not put into the memory cache, so every miss
            // parses the JSON again.
            if (HomePageDataControl.cachedHomePageInfo != null) return HomePageDataControl.cachedHomePageInfo
            val homePageInfoString = SharePreferRenceUtil.getString(
                    HomePageDataControl.keyFor(
                            HomePageDataControl.homePageInfoKey
                    ), ""
            )
            // An empty or blank string means nothing has been saved for this shop.
            if (homePageInfoString.isNullOrBlank()) {
                return null
            } else {
                return JsonUtil.fromJson2(
                        homePageInfoString,
                        HomePageInfoBean::class.java
                )
            }
        }

        fun createCachedObservable(): Observable<HomePageInfoBean?> {
            // getHomePageInfo runs on an io thread and its result is delivered on the main thread,
            // and a null value is emitted too.
            return Observable.create<HomePageInfoBean?> { stringSubscriber: Subscriber<in HomePageInfoBean?> ->
                stringSubscriber.onNext(
                        getHomePageInfo()
                )
                // 完成后concat才会继续请求网络
                stringSubscriber.onCompleted()
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }


    }
}
