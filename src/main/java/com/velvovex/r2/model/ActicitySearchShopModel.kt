/*
 * Drives a shop search screen. Each change of the search text is debounced by 300 ms, looked up as
 * shops by phone number, mapped into item models and pushed into the list adapter. An empty-state
 * flag is updated on each result. Clicks on adapter rows are mapped back to their shop bean and
 * passed to the listener. Both pipelines are wired in the constructor through initModel, so the
 * listener can be assigned afterward.
 */
package com.velvovex.r2.model

import com.velvovex.r2.R
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.SearchShopAdapter
import com.velvovex.r2.httprequest.bean.ShopBriefByTelBean
import com.velvovex.r2.isNullOrEmpty
import com.velvovex.r2.itemClick
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.observeChange
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.net.service.RetroitRequset
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 搜索店铺列表界面总模型
 */
class ActicitySearchShopModel(private val activity: BaseActivity) : BaseModel() {
    private val TAG:String = "ActicitySearchShopModel"

    val mSearchShopAdapter by lazy {
        SearchShopAdapter(activity,activity.applicationContext)
    }

    val mComponentSearchModel = ComponentSearchModel()
    val emptyModel = EmptyStateModel()
    var searchShopListener:SearchShopListener? = null

    interface SearchShopListener{
        fun shopSelect(shopBriefByTelBean:ShopBriefByTelBean)
    }

    init {
        mComponentSearchModel.hintText.set("请输入店主手机号码搜索")
        emptyModel.emptyContent.set("没有搜索到任何店铺哦~")
        layout.set(R.layout.activity_search_shop)
        initModel()
    }

    private fun getShopListByTel(s: String?): Observable<List<ShopBriefByTelBean>> {
        // Null or blank text skips the request and emits null, which mapToModels passes on as a
        // null list to the adapter.
        if(s.isNullOrBlank()){
            return Observable.just(null)
        }
        return RetroitRequset.getInstance().getShopListByTel(activity,activity.applicationContext,activity,s)
    }

    private fun initModel() {
        // retryWhen resubscribes after any error, so one failed request does not end the search
        // stream. switchMap drops the response of an older request once newer text arrives.
        Observable.switchOnNext(searchTextChangeObservable())
                .debounce(300,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { getShopListByTel(it) }
                .doOnNext {
                    // The empty state shows only when the result is null or empty and the text is
                    // exactly 11 characters long. searchText must be non-null here, or the !!
                    // throws.
                    emptyModel.showThis.set(it.isNullOrEmpty() && mComponentSearchModel.searchText.get()!!.length==11)
                }
                .doOnError { logError (it, TAG)}
                .retryWhen { it.map { "" } }
                .map { mapToModels(it) }
                .subscribeOnNext{
                    mSearchShopAdapter.setModels(it)
                    mSearchShopAdapter.notifyDataSetChanged()
                }

        // A failed cast or a null bean leads to resubscription through retryWhen, which keeps
        // click handling alive.
        mSearchShopAdapter.itemClick()
                .map { mSearchShopAdapter.getItem(it) as ShopItemModel<ShopBriefByTelBean> }
                .map { it.bean!! }
                .retryWhen { it.map {   } }
                .subscribeOnNext {
                    searchShopListener?.shopSelect(it)
                }

    }

    private fun mapToModel(it: ShopBriefByTelBean): ShopItemModel<ShopBriefByTelBean> {
        val shopItemModel = ShopItemModel<ShopBriefByTelBean>(activity)
        shopItemModel.shopName.set(it.shopName)
        shopItemModel.shopOwnerName.set(it.userName)
        shopItemModel.shopAddress.set(it.address)
        shopItemModel.headFigureUrl.set(it.headFigureUrl)
        shopItemModel.bean = it
        return shopItemModel
    }

    /**
     * Null input returns null rather than an empty list.
     */
    private fun mapToModels(it: List<ShopBriefByTelBean>?): List<ShopItemModel<ShopBriefByTelBean>>? {
        return it?.map { mapToModel(it) }
    }

    private fun searchTextChangeObservable(): Observable<Observable<String>> {
        // Each text value is wrapped in its own Observable, which switchOnNext flattens back into
        // one stream.
        return mComponentSearchModel.searchText.observeChange().map { Observable.just(it) }
    }


}
