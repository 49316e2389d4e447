/*
 * Binds a paged, pull-to-refresh RecyclerView to a query supplied by subclasses. Construction sets
 * the layout manager and adapter and starts one Rx subscription that merges two streams. The first
 * takes the first page, any head streams and each pull-to-refresh, and uses each result to replace
 * cachedDatas and the adapter contents. The second appends load-more pages. Both stop paging once
 * a page is shorter than limit, and the subscription is dropped by onDestroy and rebuilt by reset.
 */
package com.velvovex.r2.model

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.velvovex.r2.activity.BaseActivity
import com.velvovex.r2.adapter.BaseModelRefreshAdapter
import com.velvovex.r2.commomview.SwipToRefreshRecyclerView
import com.velvovex.r2.kextention.logError
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.kextention.subscribeOnNext
import com.velvovex.r2.refreshObservable
import com.velvovex.r2.tools.util.ListUtil
import com.velvovex.r2.util.SafeCloseUtils
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

abstract class RefreshRecyclerViewModel<T>(protected val activity: BaseActivity,
                                           internal val swipToRefreshRecyclerView: SwipToRefreshRecyclerView,
                                           private val loadMore: Boolean = true) : BaseModel() {
    private val TAG = "RefreshRecyclerViewModel"
    private var mSubscription: Subscription? = null
    /**
     * Created on first use, and delegates item layouts to this model's getItemLayoutId.
     */
    internal val mAdapter: BaseModelRefreshAdapter by lazy {
        object : BaseModelRefreshAdapter(activity, activity.applicationContext) {
            override fun getItemLayoutId(viewType: Int): Int {
                return this@RefreshRecyclerViewModel.getItemLayoutId(viewType)
            }
        }
    }

    /**
     * Starts hidden, with its text read once from getEmptyContent; showEmptyState toggles it
     * afterwards.
     */
    val mEmptyModel: EmptyStateModel by lazy {
        val model = EmptyStateModel()
        model.emptyContent.set(getEmptyContent())
        model.showThis.set(false)
        model
    }

    private val linearLayoutManager: LinearLayoutManager by lazy {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager
    }

    protected open fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = linearLayoutManager
        initItemDecoration(recyclerView)
    }

    protected abstract fun initItemDecoration(recyclerView: RecyclerView)

    abstract fun getItemLayoutId(viewType: Int): Int

    open fun itemClick(): PublishSubject<Int> {
        return mAdapter.itemClick
    }

    /**
     * Mirrors the raw items behind the adapter: each full load replaces it, load-more appends to
     * it and notifyItemRemoved shrinks it.
     */
    var cachedDatas: MutableList<T> = ArrayList()
    internal val limit = 20

    /**
     * Runs in the base-class constructor, so the overridden and abstract methods it reaches run
     * before any subclass constructor body. The widget's own load-more is switched off because
     * paging comes from the adapter's loadMore stream.
     */
    init {
        swipToRefreshRecyclerView.setLoadMore(false)
        val recyclerView = swipToRefreshRecyclerView.recyclerView
        initRecyclerView(recyclerView)
        swipToRefreshRecyclerView.recyclerView.adapter = mAdapter
        initData()
    }

    private fun initData() {
        val obs = ArrayList<Observable<List<T>>>()
        addHeadModel(obs)
        // A failing first query is logged and turned into an empty completion, so the merged
        // stream keeps listening for refreshes.
        obs.add(query(0)
                .doOnError { logError(it, TAG) }
                .onErrorResumeNext(Observable.empty<List<T>>()))
        obs.add(refreshOb())
        // distinctUntilChanged skips a list equal to the previous one, so an unchanged refresh
        // leaves the adapter alone.
        val totalModelObservable = Observable.merge(obs)
                .distinctUntilChanged()
                .doOnNext {
                    cachedDatas.clear()
                    cachedDatas.addAll(it)
                }
                .doOnNext {
                    showEmptyState(activity, cachedDatas.isEmpty())
                }
                .map(::mapToModels)
                .doOnNext {
                    mAdapter.reset()
                    mAdapter.setNewData(it?.toMutableList())
                }
                .doOnNext {
                    if (ListUtil.isEmpty(it)) {
                        mAdapter.loadEnd()
                    } else if (it!!.size < limit) {
                        mAdapter.loadEnd()
                    }
                }
                .flatMap { Observable.just(Unit) }
        // Both branches are mapped to Unit so they can merge into the single subscription held in
        // mSubscription.
        val subscribe = Observable.merge(totalModelObservable, loadMore())
                .doOnError { logError(it, TAG) }
        mSubscription = subscribe.subscribeOnNext { logObject("onNext", TAG) }
    }

    fun notifyItemRemoved(bean: T) {
        // indexOf finds the position through T's equals.
        val pos = cachedDatas.indexOf(bean)
        notifyItemRemoved(pos)
    }

    fun notifyItemRemoved(position: Int) {
        // Removes the item from cachedDatas and the adapter at the same position so the two stay
        // aligned.
        cachedDatas.removeAt(position)
        mAdapter.itemRemoved(position)
        mAdapter.notifyItemRemoved(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        SafeCloseUtils.unsubscribe(mSubscription)
    }

    fun reset() {
        // Unsubscribes before rebuilding, so only one pipeline updates the adapter.
        SafeCloseUtils.unsubscribe(mSubscription)
        initData()
    }

    /**
     * 子类可在此添加头部数据的 Observable
     */
    protected open fun addHeadModel(mutableList: MutableList<Observable<List<T>>>) {
    }

    abstract protected fun query(offset: Int, showProgress: Boolean = true,
                                 limit: Int = this.limit): Observable<List<T>>

    protected open fun showEmptyState(activity: BaseActivity, empty: Boolean) {
        mEmptyModel.showThis.set(empty)
    }

    private fun loadMore(): Observable<Unit> {
        return if (loadMore) {
            mAdapter.loadMore()
                    .flatMap {
                        // The offset is the number of models already in the adapter. With 20
                        // shown, the next page is query(20, false), which runs without a progress
                        // indicator.
                        query(mAdapter.models.size, false)
                                .distinctUntilChanged()
                                .doOnNext {
                                    if (ListUtil.isEmpty(it)) {
                                        mAdapter.loadEnd()
                                    } else if (it.size < limit) {
                                        mAdapter.loadEnd()
                                    }
                                }.doOnNext { it?.let { cachedDatas.addAll(it) } }
                    }.retryWhen {
                // On error the footer shows the failed view and the chain is resubscribed rather
                // than terminated, so load-more works again after a refresh.
                it.map { mAdapter.loadFailed(); Observable.just("") }
            }.map {
                mapToModels(it)
            }
                    .doOnNext {
                        mAdapter.setLoadMoreData(it?.toMutableList())
                    }.flatMap {
                Observable.just(Unit)
            }
        } else {
            Observable.just<Unit>(Unit)
        }
    }

    abstract protected fun mapToModel(t: T): BaseModel

    private fun mapToModels(list: List<T>?): List<BaseModel>? {
        return list?.map {
            mapToModel(it)
        }?.toMutableList()
    }

    abstract fun getEmptyContent(): String

    private fun refreshOb(): Observable<List<T>> {
        val flatMap = swipToRefreshRecyclerView.refreshObservable().flatMap {
            // Refresh always restarts at offset 0. The spinner is cleared when a result arrives
            // or the query ends.
            query(0, false)
                    .doOnNext { swipToRefreshRecyclerView.finishRefresh() }
                    .doOnTerminate { swipToRefreshRecyclerView.finishRefresh() }
        }
        // Each error is passed straight back as a retry signal, so the refresh stream resubscribes
        // instead of ending.
        return flatMap.retryWhen {
            it
        }
    }
}
