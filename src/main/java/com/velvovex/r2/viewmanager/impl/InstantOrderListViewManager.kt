/*
 * Manages an instant-order list screen: it loads orders into a RecyclerView adapter, reloads them
 * on pull-to-refresh, and removes a row after it is deleted or filled in. It swaps in an
 * empty-state view whenever the list has no models. Row click listeners push the row's
 * InstantOrderBean into two PublishSubjects. initData turns those subjects into confirm-and-delete
 * and launch-for-result flows, and merges the first load with the refresh stream.
 * setLifecycleProvider must be called before releaseView, which starts these streams, because
 * every request and subject stream dereferences the provider with !!.
 */
package com.velvovex.r2.viewmanager.impl

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import com.velvovex.r2.activity.FillInstantOrderProjectItemActivity
import com.velvovex.r2.adapter.InstantOrderListAdapter
import com.velvovex.r2.bean.CommonDialogConfigBean
import com.velvovex.r2.control.InstantOrderListViewMiddle
import com.velvovex.r2.databinding.ViewInstantOrderlistBinding
import com.velvovex.r2.dialog.CommonDialog
import com.velvovex.r2.bean.InstantOrderBean
import com.velvovex.r2.kextention.logObject
import com.velvovex.r2.log.VelvovexLog
import com.velvovex.r2.model.BaseModel
import com.velvovex.r2.model.InstantOrderListItemModel
import com.velvovex.r2.model.InstantOrderListViewModel
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.refreshObservable
import com.velvovex.r2.rx.RxActivity
import com.velvovex.r2.rx.RxDialog
import com.velvovex.r2.rx.SimpleAction
import com.velvovex.r2.tools.util.ListUtil
import com.velvovex.r2.util.SafeCloseUtils
import com.velvovex.r2.view.InstantOrderListView
import com.velvovex.r2.view.nullstateview.NonInstantOrderView
import com.velvovex.r2.view.nullstateview.NonViewManager
import com.velvovex.r2.viewmanager.inter.Viewmanager
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

/**
 *  即时订单列表：加载、下拉刷新、点击填写、删除，列表为空时显示空状态视图
 */
class InstantOrderListViewManager(private val mViewInstantOrderlistBinding: ViewInstantOrderlistBinding) : Viewmanager {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this model exists
     * before the init block below binds it.
     */
    private val viewModel: InstantOrderListViewModel = InstantOrderListViewModel()

    init {
        mViewInstantOrderlistBinding.setModel(viewModel)
        viewModel.showTitleTip.set(true)
    }

    /**
     * Each row's click listener feeds its bean here, and buildItemClick consumes it.
     */
    private val itemClickSubject: PublishSubject<InstantOrderBean> = PublishSubject.create()
    /**
     * Each row's delete listener feeds its bean here, and buildDeleteObservable consumes it.
     */
    private val deleteSubject: PublishSubject<InstantOrderBean> = PublishSubject.create()
    /**
     * Stays null until the first load result arrives; setAdapterModels then creates it and
     * attaches it once.
     */
    private var adapter: InstantOrderListAdapter? = null
    private var lifecycleProvider: ActivityLifecycleProvider? = null
    private var emptyView: NonInstantOrderView? = null//空界面
    private var instantOrderListView: InstantOrderListView? = null//non的会被replce掉，这里是外框
    private var itemClickSubscription: Subscription? = null
    private var deleteSubscription: Subscription? = null
    private var refreshSubscription: Subscription? = null
    /**
     * flatMap starts a separate confirm-and-delete flow for each delete tap, and bindUntilEvent
     * ends the whole stream when the activity is destroyed.
     */
    private fun buildDeleteObservable(activity: Activity, context: Context): Observable<Unit> {
        return deleteSubject.compose(lifecycleProvider!!.bindUntilEvent(ActivityEvent.DESTROY)).flatMap { instantOrderBean ->
            //delete操作:thread main -> click -> dialog click -> positive sure ->cmb->io->remove item model->ui
            deleteEvent(activity, context, instantOrderBean)
        }
    }

    /**
     * The flow is: show the confirm dialog, keep only the positive click, call the delete API,
     * toast, drop the matching row, then re-check for emptiness. A negative click is filtered out
     * and so never reaches the request.
     */
    private fun deleteEvent(activity: Activity, context: Context, instantOrderBean: InstantOrderBean): Observable<Unit> {
          // The dialog is built once for each tap, when this method assembles the chain.
          return Observable.just(createConfirmDialog(activity))
              .doOnNext {
                  it.show()
              }.flatMap {
                  dialog -> RxDialog.clickEvents(dialog)
              }.filter {
                  event -> event.positive
              }.flatMap {
                  event ->
                RetroitRequset.getInstance().deleteInstantPay(activity, context, lifecycleProvider!!, instantOrderBean.id)
                    .doOnNext {
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    }
              }
              .doOnNext {
                  // 从列表中移除对应的条目
                  adapter?.models?.indexOfFirst { model ->
                      if (model is InstantOrderListItemModel) {
                          // Rows match by order id, so only the row for this bean is removed;
                          // non-order models never match.
                          model.originData.get()!!.id == instantOrderBean.id
                      } else {
                          false
                      }
                  }!!.takeIf { it >= 0 }?.let { index ->
                      adapter?.models?.removeAt(index)
                      // Example: models [id 5, id 7] and deleting id 7 gives index 1, so row 1 is
                      // removed and one row stays visible. A missing id gives -1, which takeIf
                      // turns into a skipped removal.
                      adapter?.notifyItemRemoved(index)
                  }
                  // If that was the last row, this switches to the empty view.
                  showListOrEmpty(activity, context, ListUtil.isEmpty(adapter?.models))
              }
              .map {
                  Unit
              }
    }

    /**
     * The confirm dialog has a left cancel button and a right confirm button; RxDialog.clickEvents
     * reports which one was pressed through the event's positive flag.
     */
    private fun createConfirmDialog(activity: Activity) :CommonDialog {
        val dialog = CommonDialog(activity)
        val confi = CommonDialogConfigBean()
        confi.leftBtn = "取消"
        confi.rightBtn = "确定"
        confi.message = "确定要删除吗？"
        dialog.setConfig(confi)
        return dialog
    }

    /**
     * On the first result the adapter is created with the models and attached to the RecyclerView.
     * Later results replace the models and redraw the whole list.
     */
    private fun setAdapterModels(activity: Activity, context: Context, instantOrderListItemModels: List<BaseModel>?) {
        val ada = adapter
        if (ada == null) {
            adapter = InstantOrderListAdapter(activity, context)
            adapter!!.models = instantOrderListItemModels
            mViewInstantOrderlistBinding.recyclerView.recyclerView.adapter = adapter
        } else {
            ada.models = instantOrderListItemModels
            ada.notifyDataSetChanged()
        }
    }

    /**
     * All three subscriptions are kept so that disposeSubscriptions can end them.
     */
    private fun initData(activity: Activity, context: Context) {
        deleteSubscription = buildDeleteObservable(activity, context).subscribe(object : SimpleAction<Unit>() {
            override fun onNext(t: Unit?) {
                logObject("deleteOnNext", TAG)
            }
        })
        itemClickSubscription = buildItemClick(activity, context).subscribe(object : SimpleAction<Unit>() {
            override fun onNext(t: Unit?) {
                logObject("itemClickOnNext", TAG)
            }
        })
        val refreshObservable = buildRefreshObservable(activity, context)
        val requestInstantOrders = requestInstantOrders(activity, context, true)
        // The initial request shows progress and refreshes do not; both results go through the
        // same model conversion and adapter update.
        refreshSubscription = Observable.merge(refreshObservable, requestInstantOrders).map { instantOrderBeans ->
            toItemModels(activity, context, instantOrderBeans)
        }.subscribe(object : SimpleAction<List<BaseModel>>() {
            override fun onNext(t: List<BaseModel>?) {
                setAdapterModels(activity, context, t)
                showListOrEmpty(activity, context, ListUtil.isEmpty(adapter?.models))
            }
        })
    }

    /**
     * The same pattern as buildDeleteObservable: one launch-for-result flow for each row tap,
     * ended on activity destroy.
     */
    private fun buildItemClick(activity: Activity, context: Context): Observable<Unit> {
        return itemClickSubject.compose(lifecycleProvider!!.bindUntilEvent(ActivityEvent.DESTROY)).flatMap { instantOrderBean ->
            itemClickEvent(activity, context, instantOrderBean)
        }
    }


    /**
     * Only a result whose string equals "SUCCESS_FLAG" removes the row. A failure to read the
     * result is logged and becomes an empty string, which the filter drops.
     */
    private fun itemClickEvent(activity: Activity, context: Context, instantOrderBean: InstantOrderBean): Observable<Unit> {
        // 填写成功返回后，将该条目从列表中移除
        return FillInstantOrderProjectItemActivity.launchForResult(activity, context, lifecycleProvider, instantOrderBean).map { activityResultWrapper ->
            try {
                RxActivity.getResultString(activityResultWrapper.intent)
            } catch (e: Exception) {
                VelvovexLog.error(TAG, "call: ", e)
                ""
            }
        }.filter { resultString ->
            "SUCCESS_FLAG" == resultString
        }.doOnNext {
            // This uses the same id match and index removal as in deleteEvent.
            adapter?.models?.indexOfFirst { model ->
                if (model is InstantOrderListItemModel) {
                    model.originData.get()!!.id == instantOrderBean.id
                } else {
                    false
                }
            }!!.takeIf { it >= 0 }?.let { index ->
                adapter?.models?.removeAt(index)
                adapter?.notifyItemRemoved(index)
            }
            showListOrEmpty(activity, context, ListUtil.isEmpty(adapter?.models))
        }.map {
            Unit
        }
    }

    /**
     * The middle layer builds the row; this adds listeners that forward the row's bean into the
     * subjects.
     */
    private fun createItemModel(activity: Activity, context: Context, instantOrderBean: InstantOrderBean): InstantOrderListItemModel {
        val listItemModel = InstantOrderListViewMiddle.getInstance().buildListItemModel(activity, context, instantOrderBean)
        listItemModel.itemClick.set(View.OnClickListener {
            // This guard stops a bean from being pushed into a subject that has already completed.
            if (!itemClickSubject.hasCompleted() && !itemClickSubject.hasCompleted()) {
                itemClickSubject.onNext(instantOrderBean)
            }
        })
        listItemModel.deleteClick.set(View.OnClickListener{
            logObject("onClick", TAG)
            if (!deleteSubject.hasCompleted() && !deleteSubject.hasCompleted()) {
                deleteSubject.onNext(instantOrderBean)
                logObject("delete", TAG)
            }
        })
        return listItemModel
    }

    /**
     * This returns null when the input is null. The result is a mutable list because later
     * removals call removeAt on it.
     */
    private fun toItemModels(activity: Activity, context: Context, instantOrderBeans: List<InstantOrderBean>?): List<BaseModel>? {
        return instantOrderBeans?.map { createItemModel(activity, context, it) }?.toMutableList()
    }

    /**
     * When the list is not empty, this hands the root and the empty view to
     * NonViewManager.replaceView so that the list is shown again.
     */
    private fun showListOrEmpty(activity: Activity, context: Context, isNUll: Boolean) {
        if (isNUll) {
            showEmptyView(activity, context)
        } else {
            NonViewManager.replaceView(activity, mViewInstantOrderlistBinding.root, emptyView)
        }
    }

    private fun requestInstantOrders(activity: Activity, context: Context, showProgress: Boolean): Observable<List<InstantOrderBean>> {
        return RetroitRequset.getInstance().getInstantOrders(activity, context, lifecycleProvider!!, showProgress)
    }

    /**
     * Each pull triggers a request without progress. finishRefresh stops the spinner on both
     * success and error. retryWhen maps every error to a new emission, which resubscribes, so a
     * failed refresh does not end pull-to-refresh.
     */
    private fun buildRefreshObservable(activity: Activity, context: Context): Observable<List<InstantOrderBean>> {
        return mViewInstantOrderlistBinding.recyclerView.refreshObservable().flatMap { any ->
            requestInstantOrders(activity,
                context, false)
        }
            .doOnError { mViewInstantOrderlistBinding.recyclerView.finishRefresh() }
            .retryWhen { it.map { "" } }
            .doOnNext { mViewInstantOrderlistBinding.recyclerView.finishRefresh() }
    }

    /**
     * The empty view is created once, on first need, and reused on every later switch.
     */
    private fun showEmptyView(activity: Activity, context: Context) {
        if (emptyView == null) {
            emptyView = NonInstantOrderView(activity)
        }
        NonViewManager.replaceViewInverse(activity, instantOrderListView, emptyView)
    }


    override fun prepareView(activity: Activity, context: Context) {
    }

    override fun bindView(activity: Activity, context: Context) {
    }

    override fun detachView(activity: Activity, context: Context) {
    }

    /**
     * This is the only lifecycle hook with a body; calling it starts all the streams, so it must
     * run after setLifecycleProvider.
     */
    override fun releaseView(activity: Activity, context: Context) {
        initData(activity, context)
    }

    /**
     * This ends the streams started by initData.
     */
    fun disposeSubscriptions() {
        SafeCloseUtils.unsubscribe(itemClickSubscription)
        SafeCloseUtils.unsubscribe(deleteSubscription)
        SafeCloseUtils.unsubscribe(refreshSubscription)
    }

    fun setLifecycleProvider(activityLifecycleProvider: ActivityLifecycleProvider) {
        lifecycleProvider = activityLifecycleProvider
    }

    fun setInstantOrderListView(instantOrderListView: InstantOrderListView) {
        this.instantOrderListView = instantOrderListView
    }

    companion object {
        private val TAG = "InstantOrderListViewManager"
    }
}
