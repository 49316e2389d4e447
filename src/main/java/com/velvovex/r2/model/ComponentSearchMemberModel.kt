/*
 * Builds the member search results by pairing the member list with debounced search text,
 * filtering through SearchMemberControl, and handing the models to memberModelChangeEvent on the
 * main thread. The list comes from memberInfoDatas when it has entries, otherwise from the vip
 * info request, which also stores what it returns there. Item clicks are forwarded to
 * memberModelClickEvent, so the owner assigns both event fields to receive results.
 */
package com.velvovex.r2.model

import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.control.SearchMemberControl
import com.velvovex.r2.httprequest.bean.VipInfoData
import com.velvovex.r2.kextention.observeChange
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.tools.util.ListUtil
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Des:会员检索model
 */
class ComponentSearchMemberModel(private val activity: BaseActivity) : ComponentSearchModel() {
    private var memberInfoDatas: List<VipInfoData>? = null

    var memberModelClickEvent: (SearchMemberItemModel) -> Unit = {}
    var memberModelChangeEvent: (List<BaseModel>?) -> Unit = {}

    init {
        // first() keeps only the first emission, so the network request in memberInfo() is
        // subscribed only when the stored list is null or empty.
        val cachedMemberInfoDatas = Observable.concat(Observable.just(memberInfoDatas).filter {
            ListUtil.isNotEmpty(memberInfoDatas)
        }, memberInfo()).first()
        // Filters only after 300 ms without typing; retryWhen resubscribes after any error, so the
        // text stream keeps running.
        val textFilterObservable = searchText.observeChange().debounce(300, TimeUnit.MILLISECONDS).retryWhen {
            it.map { }
        }

        // combineLatest refilters on each new text once the member list has arrived, and emits
        // nothing before that.
        val finalMemberModelObservable = rx.Observable.combineLatest(cachedMemberInfoDatas, textFilterObservable,
                { memberInfoDatas, s ->
                    SearchMemberControl.filterMemberModels(memberInfoDatas, s) { memberModel ->
                        memberModelClickEvent(memberModel)
                    }
                }).observeOn(AndroidSchedulers.mainThread())
        finalMemberModelObservable.subscribeOnNext { memberModels ->
            memberModelChangeEvent(memberModels?.toMutableList())
        }
    }

    private fun memberInfo(): rx.Observable<List<VipInfoData>> {
        return RetroitRequset.getInstance().getVipInfoDatas(activity, activity.applicationContext,
                activity, false).doOnNext {
            memberInfoDatas = it
        }
    }
}
