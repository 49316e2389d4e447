/*
 * Fetches static configuration from the server (home notice, global config, app config and market
 * layout) through a StaticApiService proxy taken from RetrofitManager's shared Retrofit instance.
 * Each request is passed through RetroitRequset.requestTransformer with the caller's activity and
 * lifecycle transformer, so callers receive an Observable tied to that lifecycle. For the app
 * config and the market, the response is then rebuilt to keep only entries whose showPermission
 * list contains the caller's permission value.
 */
package com.velvovex.r2.httprequest.service.impl

import android.app.Activity
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.httprequest.bean.AppConfig
import com.velvovex.r2.httprequest.bean.ExtraMenu
import com.velvovex.r2.httprequest.bean.HomeNotice
import com.velvovex.r2.httprequest.bean.config.GlobalAppConfig
import com.velvovex.r2.httprequest.bean.market.MarketGridItem
import com.velvovex.r2.httprequest.bean.market.MarketItem
import com.velvovex.r2.httprequest.bean.person.MyGridItem
import com.velvovex.r2.httprequest.service.StaticApiService
import com.trello.rxlifecycle.LifecycleTransformer
import rx.Observable

/**
 * Has no instance state; every function lives in the companion, so callers use
 * StaticApiServiceImpl.getHomeNotice(...) and the like directly.
 */
class StaticApiServiceImpl {
    companion object {
        fun getHomeNotice(activity: Activity, transformer: LifecycleTransformer<HomeNotice>): Observable<HomeNotice?> {
            // A service proxy is created on each call rather than cached in a field.
            val apiService = RetrofitManager
                .getInstance()
                .retrofit
                .create(StaticApiService::class.java)
            val call = apiService.getHomeNotice()
            return call.compose(RetroitRequset.requestTransformer(activity, transformer, false))
        }

        fun getGlobalAppConfig(activity: Activity, transformer: LifecycleTransformer<GlobalAppConfig>): Observable<GlobalAppConfig?> {
            val apiService = RetrofitManager
                .getInstance()
                .retrofit
                .create(StaticApiService::class.java)
            val call = apiService.getGlobalConfig()
            return call.compose(RetroitRequset.requestTransformer(activity, transformer, false))
        }

        fun getMyConfig(permission:Int,activity: Activity, transformer: LifecycleTransformer<AppConfig>): Observable<AppConfig?> {
            val apiService = RetrofitManager
                .getInstance()
                .retrofit
                .create(StaticApiService::class.java)
            val call = apiService.getAppConfig()
            // Rebuilds the config with only the extra menus and grid items the given permission
            // may see. With permission 2, a menu whose showPermission is [1, 2] is kept and one
            // with [1] is dropped; the relative order of kept entries is unchanged.
            return call.compose(RetroitRequset.requestTransformer(activity, transformer, false)).flatMap<AppConfig?> {
                val showedExtraMenu = ArrayList<ExtraMenu>()
                for (extraMenu in it.myExtraMenu) {
                    if (extraMenu.showPermission.contains(permission)) {
                        showedExtraMenu += extraMenu
                    }
                }
                val showedGridItems = ArrayList<MyGridItem>()
                for (gridItem in it.myExtraGrid) {
                    if (gridItem.showPermission.contains(permission)) {
                        showedGridItems += gridItem
                    }
                }
                // The emitted AppConfig is built only from the two filtered lists.
                return@flatMap Observable.just(com.velvovex.r2.httprequest.bean.AppConfig(showedExtraMenu, showedGridItems))
            }
        }

        /**
         * The lifecycle transformer is typed on List<MarketItem> while the result is an ArrayList
         * of rebuilt items.
         */
        fun getMarket(permission:Int,activity: Activity, transformer: LifecycleTransformer<List<MarketItem>>): Observable<ArrayList<MarketItem>> {
            val apiService = RetrofitManager
                .getInstance()
                .retrofit
                .create(StaticApiService::class.java)
            val call = apiService.getMarket()
            return call.compose(RetroitRequset.requestTransformer(activity, transformer, false))
                .flatMap {
                    //遍历固定的点击item 只显示自己设置权限的item
                    val showedMarketItem = arrayListOf<MarketItem>()
                    // Sections are filtered item by item. With permission 2, a section holding
                    // items allowed for [1] and [2] comes back with just the second item, and a
                    // section whose items are all [1] is left out entirely.
                    for (marketItem in it) {
                        val showedItems = arrayListOf<MarketGridItem>()
                        for (item in marketItem.items) {
                            if (item.showPermission.contains(permission)) {
                                showedItems += item
                            }
                        }
                        if (showedItems.isNotEmpty()) {
                            // A new MarketItem is built from the title and color plus the filtered
                            // items, so the server's own objects are not modified.
                            showedMarketItem += MarketItem(marketItem.title, marketItem.color, items = showedItems)
                        }
                    }
                    Observable.just(showedMarketItem)
                }
        }
    }

}
