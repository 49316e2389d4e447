/*
 * Drives the join-shop screen. A click on the apply button opens shop search and then the
 * join-request message screen, and each resume refetches the user's past applications to show as
 * history text. Resume events pass through a PublishSubject that flatMaps into the applied-shop
 * request. Its results set applyHistory and are handed to the static joinShopEvent callback.
 * onDestroy completes the subject and clears that callback, which ends the refetch stream.
 */
package com.velvovex.r2.model

import android.databinding.ObservableField
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.activity.ActivitySearchShop
import com.velvovex.r2.activity.ActivitySendJoinShopMesasge
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.datamanager.UserClerkInfoManager
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil
import com.velvovex.r2.httprequest.UserInfoResultDataManager
import com.velvovex.r2.httprequest.bean.JoinShopAppliedBean
import com.velvovex.r2.httprequest.bean.ShopBriefByTelBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.observeClicks
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.viewconfig.ActivitySendJoinShopMesasgeConfig

import rx.subjects.PublishSubject

class JoinShopModel(val activity: BaseActivity) : BaseModel() {
    private val TAG = "JoinShopModel"
    val applyButton = ObservableField<View.OnClickListener>()//为申请的按钮
    val applyHistory = ObservableField<String>()

    private var activityEventEmitter: PublishSubject<Unit>? = null

    companion object {
        val layoutId = R.layout.activity_joinshop
        var joinShopEvent: ((List<JoinShopAppliedBean>) -> Unit)? = null
    }

    init {
        // Created before initModel runs, because initModel builds its fetch stream from this
        // subject.
        activityEventEmitter = PublishSubject.create<Unit>()
        layout.set(layoutId)
        initModel()
    }

    /**
     * Joins each application's content with " \n ", treats null content as empty and skips leading
     * blanks. For example, contents [null, "A", "B"] give "A \n B". reduce throws on an empty
     * list.
     */
    private fun historyText(joinShopAppliedBeans: List<JoinShopAppliedBean>): String {
        val stringList = joinShopAppliedBeans.map {
            it.content ?: ""
        }
        return stringList.reduce { s1, s2 ->
            if (s1.isNullOrBlank()) {
                s2
            } else {
                s1 + " \n " + s2
            }
        }
    }

    private fun initModel() {
        // Without user info the method returns before wiring either the button or the fetch
        // stream.
        val userInfoResultBean = UserInfoResultDataManager.getInstance().userInfo ?: return
        //点击apply-now按钮触发的方法
        applyButton.observeClicks()
                    .doOnNext{
                            EventStatisticsUtil.onEvent(activity.applicationContext,"click_Btn_ApplyToJoinPage_Send")
                }
        .subscribeOnNext {
                    ActivitySearchShop.start(activity, object : ActicitySearchShopModel.SearchShopListener {
                        override fun shopSelect(shopBriefByTelBean: ShopBriefByTelBean) {
                            ActivitySendJoinShopMesasge.start(activity, ActivitySendJoinShopMesasgeConfig().apply {
                                    userName = UserClerkInfoManager.getUserInfo()?.getName()?:""
                                    // The !! makes a selected shop without an id throw at this
                                    // point.
                                    shopId = shopBriefByTelBean.getShopId()!!
                            })
                        }
                    })
                }
        val tempSubject = activityEventEmitter
        if (tempSubject != null) {
            // Each onNext from onResume starts one request. onErrorReturn turns a failure into
            // null so the outer stream survives for the next resume, and the filter then drops
            // results that isNullOrEmpty flags.
            val appliedsObservable = tempSubject.flatMap{
                RetroitRequset.getInstance().getAppliedShopList(activity, activity.applicationContext,
                        activity, userInfoResultBean.id)
                        .onErrorReturn { ex -> logError(ex, TAG)
                            null}
            }.filter {!isNullOrEmpty(it)}
            appliedsObservable.subscribeOnNext { data ->
                applyHistory.set(historyText(data))
                // joinShopEvent lives in the companion object, so every instance shares it, and
                // onDestroy sets it to null.
                joinShopEvent?.invoke(data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityEventEmitter?.onCompleted()
        activityEventEmitter = null
        joinShopEvent = null
    }

    override fun onResume() {
        super.onResume()
        val tempSubject = activityEventEmitter
        if (tempSubject != null) {
            // A fetch is triggered only while the subject has neither completed nor failed. After
            // onDestroy the field is null and nothing is sent.
            if (!tempSubject.hasCompleted() && !tempSubject.hasThrowable()) {
                tempSubject.onNext(Unit)
            }
        }
    }
}
