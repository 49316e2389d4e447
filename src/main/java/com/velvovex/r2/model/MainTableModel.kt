/*
 * Keeps the home page's function item models and the text badges on them up to date. The item list
 * is chosen once, from edition switches, when the object is built. Assigning homePageInfoBean
 * rewrites the instant-pay and marketing items. The Observable-returning refresh methods fetch
 * data and change the same itemModels list, or the adapter's models, inside doOnNext, so those
 * updates happen only when the returned stream emits. refreshAppointMentIncrease reads the current
 * homePageInfoBean, so that bean should be assigned first.
 */
package com.velvovex.r2.model

import android.app.Activity
import com.google.gson.Gson
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.MainAdapter
import com.velvovex.r2.bean.HomeDynamicTabBean
import com.velvovex.r2.config.FeatureSwitch
import com.velvovex.r2.control.HomePageItemManager
import com.velvovex.r2.control.NoviceTaskControl
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.bean.AppointMentIncreaseNumBean
import com.velvovex.r2.httprequest.bean.HomePageInfoBean
import com.velvovex.r2.model.homepage.HomeAppointmentModel
import com.velvovex.r2.model.homepage.HomeInstantPayModel
import com.velvovex.r2.model.homepage.HomeWeChatAppletModel
import com.velvovex.r2.model.homepage.HomeWxMarketingModel
import com.velvovex.r2.net.service.RetroitRequset
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable
import kotlin.properties.Delegates

class MainTableModel(val activity: BaseActivity)
    : BaseModel() {
    /**
     * Built once at construction; a later edition switch change does not rebuild this list.
     */
    val itemModels =
        generateItemModels().toMutableList()

    /**
     * Remembers which items this model put into the adapter, so the next refresh removes exactly
     * those before adding a new one.
     */
    private val dynamicItems = mutableListOf<HomePageFuncItemModel>()

    /**
     * The observable delegate calls updateFuncItem after every assignment, even of an equal value;
     * the initial value does not trigger it.
     */
    var homePageInfoBean: HomePageInfoBean
            by Delegates.observable(HomePageInfoBean(null)) { _, _, newValue ->
                updateFuncItem(newValue)
            }

    private fun generateItemModels(): List<BaseModel> {
        // Lite is checked before new edition, so if both switches are on, the lite list wins.
        return if (FeatureSwitch.isLiteEdition()) {
            HomePageItemManager.instance.liteItemModels(activity)
        } else if (FeatureSwitch.isNewEdition()) {
            HomePageItemManager.instance.newEditionItemModels(activity)
        } else {
            HomePageItemManager.instance.defaultItemModels(activity)
        }
    }

    private fun updateFuncItem(homePageInfoBean: HomePageInfoBean) {
        // Only instant-pay and WeChat-marketing items are changed; all other item types are
        // skipped.
        for (itemModel in itemModels) {
            if (itemModel is HomeInstantPayModel) {
                updateInstantPayItem(homePageInfoBean, itemModel)
            } else if (itemModel is HomeWxMarketingModel) {
                updateWxMarketItem(itemModel)
            }
        }
    }

    fun updateHomePageFuncModelDesc(): Observable<Unit> {
        // A user id of zero or below counts as logged out, so a single Unit is returned at once
        // and no request is made.
        if (UserInfoResultDataManager.getInstance().getUserId() <= 0) {
            return Observable.just(Unit)
        }
        return RetroitRequset.getInstance().getHomePageFuncDynamicDesc(activity as Activity, activity.applicationContext,
            activity as ActivityLifecycleProvider)
            .doOnNext {
                // Every server entry is checked against every item, but only entries with funcType
                // 1 update WeChat applet items; a blank imgUrl keeps the current icon.
                it.forEach { innerItem ->
                    val (funcType, funcTitle, funcDesc, imgUrl) = innerItem
                    itemModels.forEach model@{ model ->
                        when (model) {
                            is HomeWeChatAppletModel -> {
                                if (funcType == 1/*小程序是对应1*/) {
                                    model.desc.set(funcDesc)
                                    model.itemName.set(funcTitle)
                                    if (imgUrl.isNullOrBlank().not()) {
                                        model.iconUrl.set(imgUrl)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            .map { Unit }
    }

    private fun updateInstantPayItem(homePageInfoBean: HomePageInfoBean, itemModel: HomePageFuncItemModel) {
        // A count of 3 gives descType 1 and "3个流水单未入账"; a count of 0 clears the text and sets
        // descType 0.
        if (homePageInfoBean.notCompleteSuperAccoutNum == 0) {
            itemModel.descType.set(0)
            itemModel.desc.set("")
        } else {
            itemModel.descType.set(1)
            itemModel.desc.set("${homePageInfoBean.notCompleteSuperAccoutNum}个流水单未入账")
        }
    }

    private fun updateWxMarketItem(itemModel: HomePageFuncItemModel) {
        // When the novice task is not complete, descType becomes 2 with the unlock hint; when it
        // is complete, the text is cleared and descType becomes 0.
        itemModel.desc.set(if (NoviceTaskControl.taskCompleted.get()) "" else "需完成新手任务解锁")
        itemModel.descType.set(if (NoviceTaskControl.taskCompleted.get()) 0 else 2)
    }

    fun refreshDynamicItem(mainAdapter: MainAdapter): Observable<Unit> {
        return gethHmeDynamicTabBeanString()
            .filter { it.isNotBlank() }
            .doOnNext {
            }
            .map { Gson().fromJson(it, HomeDynamicTabBean::class.java) }
            .doOnNext { homeDynamicTabBean ->
                mainAdapter.getModels().removeAll(dynamicItems)
                // The old items must leave the adapter before this list is cleared, or they would
                // stay on screen next to the new one.
                dynamicItems.clear()
                dynamicItems.add(HomePageItemManager.instance.createDynamicItem(activity, homeDynamicTabBean))
                mainAdapter.getModels().addAll(dynamicItems)
                mainAdapter.notifyDataSetChanged()
            }
            .map { Unit }
    }

    /**
     * 可能的来源有两种：1、缓存 2、网络
     */
    private fun gethHmeDynamicTabBeanString(): Observable<String> {
        val loaclHomeDynamicTabBeanObservable = getLoaclHomeDynamicTabBeanObservable()
        // concat subscribes to the network request only after the cache stream completes, and
        // first() stops after the first value, so a non-blank cached value skips the network. If
        // neither source emits, first() signals an error.
        return Observable.concat(loaclHomeDynamicTabBeanObservable,
            RetroitRequset.getInstance().getAppConfig(activity as Activity, activity.applicationContext,
                activity as ActivityLifecycleProvider, "home_dynamic_tab"))
            .first()
            .filter { !it.isNullOrEmpty() }
    }

    private fun getLoaclHomeDynamicTabBeanObservable(): Observable<String> {
        // A null cache becomes "" and is then filtered out, so this stream completes without
        // emitting anything.
        return Observable
            .just(HomePageItemManager.instance.getCachedDynamicTab() ?: "")
            .filter { !it.isNullOrBlank() }
    }

    fun refreshAppointMentIncrease(): Observable<Unit> { /*预约新增提示数*/
        if (UserInfoResultDataManager.getInstance().getUserId() <= 0) {
            return Observable.just(Unit)
        }
        // Pro and new editions use the newer endpoint; every other edition uses the older one.
        val appointmentIncreaseObservable = if (FeatureSwitch.isProEdition() || FeatureSwitch.isNewEdition()) {
            RetroitRequset.getInstance().getNewAppointMentIncreaseNum(activity as Activity, activity.applicationContext,
                activity as ActivityLifecycleProvider,
                HomePageItemManager.appointmentRequestParams(homePageInfoBean))
        } else {
            RetroitRequset.getInstance().getAppointMentIncreaseNum(activity as Activity, activity.applicationContext,
                activity as ActivityLifecycleProvider,
                HomePageItemManager.appointmentRequestParams(homePageInfoBean))
        }
        return appointmentIncreaseObservable
            .doOnNext { appointMentIncreaseNumBean ->
                val findFirst = itemModels.firstOrNull { it is HomeAppointmentModel }
                findFirst?.let {
                    val homeAppointmentModel = it as HomeAppointmentModel
                    updateHomeAppointMentModel(appointMentIncreaseNumBean, homeAppointmentModel)
                }
            }
            .map { Unit }
    }

    private fun updateHomeAppointMentModel(appointMentIncreaseNumBean: AppointMentIncreaseNumBean,
        homeAppointmentModel: HomeAppointmentModel) {
        // A bookNum of 2 gives "2个新增预约" with descType 1; a bookNum of 0 clears the badge.
        if (appointMentIncreaseNumBean.bookNum == 0) {
            homeAppointmentModel.desc.set("")
            homeAppointmentModel.descType.set(0)
        } else {
            homeAppointmentModel.desc.set(appointMentIncreaseNumBean.bookNum.toString() + "个新增预约")
            homeAppointmentModel.descType.set(1)
        }
    }
}
