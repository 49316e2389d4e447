/*
 * Extends a multi-type load-more adapter so that it also keeps its own models list alongside the
 * base class's data. Every setData, setLoadMoreData and setNewData call updates both lists, and
 * click positions are looked up in models. Row clicks go out through the itemClick subject, and
 * load-more requests come out of the loadMore Observable.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.View

import com.velvovex.r2.R
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.model.BaseModel
import com.othershe.baseadapter.ViewHolder
import com.othershe.baseadapter.base.MultiBaseAdapter

import java.util.ArrayList

import rx.Observable
import rx.Subscriber
import rx.subjects.PublishSubject

abstract class BaseModelRefreshAdapter(activity: Activity, context: Context)
    : MultiBaseAdapter<BaseModel>(activity, null, true) {
    private val TAG = "BaseModelRefreshAdapter"
    /**
     * Row clicks are resolved to positions in this list. setData can make it point at the very
     * list the caller passed in.
     */
    var models: MutableList<BaseModel> = ArrayList()
        get() = field

    /**
     * Emits the models index of a tapped row. It completes when the adapter is detached, so
     * nothing more is emitted after that.
     */
    val itemClick: PublishSubject<Int> = PublishSubject.create()

    /**
     * This removes the entry from the base class's mDatas only and leaves models untouched.
     */
    fun itemRemoved(position : Int){
        mDatas.removeAt(position)
    }

    /**
     * The empty, failed and end footers are bare Views, so only the loading footer shows any
     * content.
     */
    init {
        setEmptyView(View(activity))
        setLoadingView(R.layout.loadmore)
        setLoadFailedView(View(activity))
        setLoadEndView(View(activity))
    }

    /**
     * On each subscription, a load-more listener is registered that emits null to that subscriber
     * for as long as it stays subscribed.
     */
    fun loadMore(): Observable<Void> {
        val observable: Observable<Void> = Observable.create {
            subscriber: Subscriber<in Void>? ->
            setOnLoadMoreListener { _ ->
                if (!subscriber!!.isUnsubscribed) {
                    subscriber.onNext(null)
                }
            }
        }
        return observable
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        itemClick.onCompleted()
        logObject("onDetachedFromRecyclerView", TAG)
    }

    /**
     * The first call adopts datas as models. A later call puts the new items in front: with 3
     * models, passing 2 items puts them at indices 0 and 1.
     */
    override fun setData(datas: MutableList<BaseModel>?) {
        if(datas!=null){
            super.setData(datas)
            if (models.isEmpty()) {
                models = datas
            } else {
                models.addAll(0, datas)
            }
        }
    }

    /**
     * Load-more items are added to the end of models, matching their order in the base data.
     */
    override fun setLoadMoreData(datas: MutableList<BaseModel>?) {
        super.setLoadMoreData(datas)
        if (models == null) {
            models = ArrayList()
        }
        if(datas!=null){
            models.addAll(datas)
        }
    }

    /**
     * This replaces the existing models outright, and a null datas leaves models empty.
     */
    override fun setNewData(datas: MutableList<BaseModel>?) {
        super.setNewData(datas)
        if (models == null) {
            models = ArrayList()
        } else {
            models.clear()
        }
        if(datas!=null){
            models = datas
        }
    }

    /**
     * The row's binding receives the model under the variable id that the model supplies. Clicks
     * report models.indexOf(data), so equal models resolve to the first match.
     */
    override fun convert(holder: ViewHolder?, data: BaseModel?, position: Int, viewType: Int) {
        if (holder != null) {
            val binding = holder.getBinding<ViewDataBinding>()
            if (binding != null && data!=null) {
                binding.setVariable(data.BR.get(), data)
                binding.root.setOnClickListener {
                    itemClick.onNext(models.indexOf(data))
                }
            }
        }
    }


    /**
     * The model's layoutType picks the view type, and data must not be null.
     */
    override fun getViewType(position: Int, data: BaseModel?): Int {
        return data?.layoutType!!.get()
    }
}
