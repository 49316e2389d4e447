/*
 * Shows a member's orders in a RecyclerView. Pages come from the BaseOrderListActionMiddle, are
 * turned into display models by the OrderListDataMiddle, and are pushed into an OrderListAdapter,
 * with an empty-state view swapped in when no models come back. The field orders holds every bean
 * loaded so far. The field subscription holds the single pending reload or next-page request, so
 * starting a new one cancels the old one. The setters must run before detachView or releaseView,
 * because those build the adapter and start the first load straight away. Scrolling to the end
 * feeds the adapter's load-more callback into a separate stream that appends pages.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.OrderDetailInfoActivity;
import com.velvovex.r2.adapter.OrderListAdapter;
import com.velvovex.r2.control.BaseOrderListActionMiddle;
import com.velvovex.r2.control.OrderListDataMiddle;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderBean;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderListBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ItemOrderQuantityRateModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.nullstateview.NonStateViewFactory;
import com.velvovex.r2.view.nullstateview.NonViewManager;
import com.velvovex.r2.viewconfig.OrderDetailInfoConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Binds order data to a RecyclerView given at construction; the data source and layout manager are
 * injected through setters.
 */
public class AllOrderViewManager implements Viewmanager
{
    private OrderListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Replaced by a full reload and appended to by next-page loads; prepareView clears it so later
     * appends start from empty.
     */
    private List<VipAllConsumeOrderBean> orders;
    /**
     * Only reloadAllOrders, reloadAllOrdersWithCallback and loadNextPage store their request here;
     * the initial, load-more and delete chains are never cancelled through it.
     */
    private Subscription subscription;
    private BaseOrderListActionMiddle actionMiddle;
    private OrderListDataMiddle dataMiddle;
    private ActivityLifecycleProvider lifecycleProvider;
    private LinearLayoutManager layoutManager;
    private View nullStateView;
    /**
     * Read on every mapping pass, so a change shows from the next load on.
     */
    private boolean showQuantityRate = false;
    private boolean showOrderRemark = true;
    /**
     * Read only inside initAdapter, so it must be set before the adapter is built.
     */
    private boolean showHeaderAndFoot = true;
    private boolean loading = false;
    private static final String TAG = "AllOrderViewManager";

    public AllOrderViewManager(RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    /**
     * On an empty result the empty-state view is created on first need and reused after that; a
     * non-empty result calls replaceView to put the list back.
     */
    private void updateNullState(Activity activity,Context context, List<BaseModel> models)
    {
        if (ListUtil.isEmpty(models))
        {
            if (nullStateView == null)
            {
                nullStateView = NonStateViewFactory.createOrderListView(activity);
            }
            NonViewManager.replaceViewInverse(activity,recyclerView,nullStateView);
        }
        else
        {
            NonViewManager.replaceView(activity,recyclerView,nullStateView);
        }
    }

    /**
     * Cancels any pending request, then loads everything with append off, so orders is replaced
     * rather than extended.
     */
    private void reloadAllOrders(final Activity activity, final Context context)
    {

        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
        subscription = actionMiddle.loadAllOrders()
                .map(createOrderMapper(false, activity))
                .subscribe(createOrdersAction(activity, context));
    }

    /**
     * The list it receives is always built from all of orders, so the adapter's contents are
     * replaced, not appended to.
     */
    private SimpleAction<List<BaseModel>> createOrdersAction(final Activity activity,
                                                                       final Context context)
    {
        return new SimpleAction<List<BaseModel>>()
        {
            @Override
            public void onNext(List<BaseModel> baseModels)
            {
                // Runs first so the empty-state view is switched before the adapter is refilled.
                updateNullState(activity, context, baseModels);
                adapter.reset();
                updateAdapter(activity, context, baseModels);
            }

        };
    }

    /**
     * Each call makes a new data middle and adapter, so the state of earlier adapters does not
     * carry over.
     */
    private void initAdapter(final Activity activity,final Context context)
    {
        dataMiddle = new OrderListDataMiddle(activity, context);
        dataMiddle.setShowHeaderAndFoot(showHeaderAndFoot);
        dataMiddle.setDeleteListener(new OrderListDataMiddle.DeleteListener()
        {
            @Override
            public void onDelete(VipAllConsumeOrderListBean order)
            {
                // Delete and click events from list rows come back here through these listeners.
                onDeleteOrder(activity, context, order);
            }
        });
        dataMiddle.setItemClickListener(new OrderListDataMiddle.OnItemClickListener()
        {
            @Override
            public void onItemClick(VipAllConsumeOrderListBean order)
            {
                openOrderDetail(activity, context, order);
            }
        });
        // The adapter must exist before loadMoreOrders, because subscribing there registers the
        // load-more listener on this adapter at once.
        adapter = new OrderListAdapter(activity, context);
        // Blank Views stand in for the empty, failed and end footers, so only the loading layout
        // shows anything.
        adapter.setEmptyView(new View(activity));
        adapter.setLoadingView(R.layout.loadmore);
        adapter.setLoadFailedView(new View(activity));
        adapter.setLoadEndView(new View(activity));
        // Subscribed before the adapter is attached, so no load-more callback can fire without a
        // listener.
        loadMoreOrders(activity, context);
        recyclerView.setAdapter(adapter);
        // Runs last, since its mapper needs dataMiddle and its result needs the adapter.
        loadInitialOrders(activity, context);
    }

    /**
     * For owner roles only: keeps or drops a quantity-rate row at index 0. The instanceof checks
     * stop duplicates. For example, [A,B] with the flag on becomes [Rate,A,B], and a second pass
     * leaves it unchanged. The activity must be a BaseActivity or the cast fails, and models must
     * be mutable.
     */
    private void applyQuantityRate(Activity activity, List<BaseModel> models)
    {
        if (!UserPermissionUtil.isOwnerRole())
        {
            return;
        }
        if (ListUtil.isNotEmpty(models))
        {
            if (showQuantityRate)
            {
                if (models.size() > 0)
                {
                    if (!(models.get(0) instanceof ItemOrderQuantityRateModel))
                    {
                        models.add(0, new ItemOrderQuantityRateModel((BaseActivity) activity));
                    }
                }
            } else
            {
                if (models.size() > 0)
                {
                    if (models.get(0) instanceof ItemOrderQuantityRateModel)
                    {
                        models.remove(0);
                    }
                }
            }
        }
    }

    /**
     * With append on, the new beans are added to orders; otherwise they replace it. The whole of
     * orders is then rebuilt into models. For example, 20 held plus a page of 10 yields models for
     * 30 beans.
     */
    private Func1<List<VipAllConsumeOrderBean>, List<BaseModel>> createOrderMapper(
            final boolean append, final Activity activity)
    {
        return new Func1<List<VipAllConsumeOrderBean>, List<BaseModel>>()
        {
            @Override
            public List<BaseModel> call(List<VipAllConsumeOrderBean> vipAllConsumeOrderBeen)
            {
                if (append)
                {
                    if (orders==null)
                    {
                        orders = new ArrayList<>();
                    }
                    orders.addAll(vipAllConsumeOrderBeen);
                } else
                {
                    orders = vipAllConsumeOrderBeen;
                }
                // The display mode is refreshed from the account type on each pass, before the
                // models are built.
                dataMiddle.setDisplayMode(actionMiddle.getAccountType());
                List<BaseModel> models = dataMiddle
                        .buildAllModels(orders);
                applyQuantityRate(activity, models);
                return models;
            }
        };
    }

    /**
     * 删除订单，并刷新界面
     *
     * @param activity activity
     * @param context  context
     * @param order    order
     */
    private void onDeleteOrder(final Activity activity, final Context context,
                               VipAllConsumeOrderListBean order)
    {
        // The flatMap runs only when confirmOrderAction emits the order. withdrawOrDeleteOrder
        // needs lifecycleProvider, so setLifecycleProvider must have been called.
        actionMiddle.confirmOrderAction(activity, context, order)
                .flatMap(new Func1<VipAllConsumeOrderListBean, Observable<String>>()
                {
                    @Override
                    public Observable<String> call(VipAllConsumeOrderListBean vipAllConsumeOrderListBean)
                    {
                        return actionMiddle.withdrawOrDeleteOrder(activity, context, lifecycleProvider,
                                vipAllConsumeOrderListBean);
                    }
                })
                .subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onNext(String s)
                    {
                        // After each successful withdraw or delete, everything is reloaded rather
                        // than one row being patched.
                        reloadAllOrdersWithCallback(activity, context, new Action0()
                        {
                            @Override
                            public void call()
                            {
                                VelvovexLog.info(TAG, "call: ");
                            }
                        });
                    }

                });

    }

    private void endLoadMore()
    {
        adapter.loadEnd();
    }

    /**
     * Both positions are inclusive, hence endPos+1, because subList excludes its end. For example,
     * first 3 and last 7 gives subList(3,8), which is five models. layoutManager must be set.
     */
    private List<BaseModel> getVisibleModels()
    {
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int endPos = layoutManager.findLastVisibleItemPosition();
        return adapter.getModels().subList(firstPos,endPos+1);
    }

    /**
     * If there is no adapter yet, a bare one is made and attached. Otherwise the models are
     * replaced and the whole list is redrawn.
     */
    private void updateAdapter(Activity activity,Context context,List<BaseModel> models)
    {
        if (adapter == null)
        {
            adapter = new OrderListAdapter(activity, context);
            adapter.setModels(models);
            recyclerView.setAdapter(adapter);
        } else
        {
            adapter.setModels(models);
            adapter.notifyDataSetChanged();
            // Posted so the check runs after the RecyclerView has handled the change. A list short
            // enough to leave the load-more footer on screen is then switched to its end state.
            recyclerView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (adapter.isLoadMoreViewInScreen())
                    {
                        adapter.loadEnd();
                    }
                }

            });

        }
    }

    /**
     * The first page is emitted as is when it has at least five orders. If it is null or shorter,
     * the next page is fetched and joined after it. For example, 3 plus 10 gives 13, and null plus
     * 10 gives just the 10.
     */
    private void loadInitialOrders(final Activity activity, final Context context)
    {
        actionMiddle.loadFirstPageOrders()
                .flatMap(new Func1<List<VipAllConsumeOrderBean>, Observable<List<VipAllConsumeOrderBean>>>()
                {
                    @Override
                    public Observable<List<VipAllConsumeOrderBean>> call(final List<VipAllConsumeOrderBean>
                                                                                 cached)
                    {
                        // too few cached orders: append the next page to them
                        if (ListUtil.isEmpty(cached) || cached.size() < 5)
                        {
                            return actionMiddle.loadNextPageOrders()
                                    .map(new Func1<List<VipAllConsumeOrderBean>, List<VipAllConsumeOrderBean>>()
                                    {
                                        @Override
                                        public List<VipAllConsumeOrderBean>
                                        call(List<VipAllConsumeOrderBean> vipAllConsumeOrderBeen)
                                        {
                                            List<VipAllConsumeOrderBean> beanList = new ArrayList<>();
                                            // The first page may be null here, since both the null
                                            // case and the short case take this branch.
                                            if (cached != null)
                                            {
                                                beanList.addAll(cached);
                                            }
                                            if (vipAllConsumeOrderBeen != null)
                                            {
                                                beanList.addAll(vipAllConsumeOrderBeen);
                                            }
                                            return beanList;
                                        }

                                    });
                        }
                        return Observable.just(cached);
                    }

                })
                .doOnNext(new Action1<List<VipAllConsumeOrderBean>>()
                {
                    @Override
                    public void call(List<VipAllConsumeOrderBean> vipAllConsumeOrderBeen)
                    {
                        // Sets orders before the mapper runs, and the mapper sets it again because
                        // append is off.
                        orders = vipAllConsumeOrderBeen;
                    }
                })
                .map(createOrderMapper(false, activity))
                .subscribe(createOrdersAction(activity, context));
    }

    /**
     * The remark flag is read at click time, so setShowOrderRemark takes effect for the next
     * detail opened.
     */
    private void openOrderDetail(final Activity activity, final Context context,
                                 VipAllConsumeOrderListBean order)
    {
        OrderDetailInfoConfig viewConfig = new OrderDetailInfoConfig();
        viewConfig.setOrderId(order.getId());
        viewConfig.setShowOrderRemark(showOrderRemark);
        OrderDetailInfoActivity.launch(activity, viewConfig, 707);
    }

    /**
     * Subscribing registers a listener on the current adapter, replacing any earlier one. Each
     * callback is passed on while the subscriber is still active. The filter lets only callbacks
     * with enable false through. The stream never completes on its own.
     */
    private Observable<Boolean> createLoadMoreObservable()
    {
        return Observable.create(new Observable.OnSubscribe<Boolean>()
        {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber)
            {
                adapter.setOnLoadMoreListener(new OnLoadMoreListener()
                {
                    @Override
                    public void onLoadMore(boolean enable)
                    {
                        if (subscriber != null && !subscriber.isUnsubscribed())
                        {
                            subscriber.onNext(enable);
                        }
                    }

                });
            }

        }).filter(new Func1<Boolean, Boolean>()
        {
            @Override
            public Boolean call(Boolean aBoolean)
            {
                return !aBoolean;
            }

        });//true变false
    }

    private void loadNextPageDefault(final Activity activity, final Context context)
    {
        loadNextPage(activity, context, new Action0()
        {
            @Override
            public void call()
            {

            }

        });
    }

    /**
     * Each load-more callback that passes the filter fetches one more page. Only that page's
     * models go to setLoadMoreData, so the adapter appends them instead of rebuilding. Unlike the
     * full-reload path, no quantity-rate row is applied here.
     */
    private void loadMoreOrders(final Activity activity, final Context context)
    {
        createLoadMoreObservable()
                .flatMap(new Func1<Boolean, Observable<List<BaseModel>>>()
                {
                    @Override
                    public Observable<List<BaseModel>> call(Boolean aBoolean)
                    {
                        return actionMiddle.loadNextPageOrders()
                                .distinctUntilChanged()
                                .doOnNext(new Action1<List<VipAllConsumeOrderBean>>()
                                {
                                    @Override
                                    public void call(List<VipAllConsumeOrderBean> vipAllConsumeOrderBeen)
                                    {
                                        if (ListUtil.isEmpty(vipAllConsumeOrderBeen))
                                        {
                                            // An empty page ends loading as soon as it arrives,
                                            // before any models are built.
                                            adapter.loadEnd();
                                        }
                                    }

                                })
                                .map(new Func1<List<VipAllConsumeOrderBean>, List<BaseModel>>()
                                {
                                    @Override
                                    public List<BaseModel> call(List<VipAllConsumeOrderBean> vipAllConsumeOrderBeen)
                                    {
                                        if (orders==null)
                                        {
                                            orders = new ArrayList<>();
                                        }
                                        // The page is added to orders so that a later full rebuild
                                        // or append sees it.
                                        orders.addAll(vipAllConsumeOrderBeen);
                                        dataMiddle.setDisplayMode(actionMiddle.getAccountType());
                                        return dataMiddle.buildAllModels(vipAllConsumeOrderBeen);
                                    }

                                });
                    }

                }).retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>()
        {
            @Override
            public Observable<String> call(Observable<? extends Throwable> observable)
            {
                return observable.flatMap(new Func1<Throwable, Observable<String>>()
                {
                    @Override
                    public Observable<String> call(Throwable throwable)
                    {
                        adapter.loadFailed();
                        return Observable.just("");
                    }

                });
            }

        }).subscribe(new SimpleAction<List<BaseModel>>()
        {
            @Override
            public void onNext(List<BaseModel> baseModels)
            {
                // Empty built models also end loading, even when the bean page was not empty.
                if (ListUtil.isEmpty(baseModels))
                {
                    adapter.loadEnd();
                } else
                {
                    adapter.setLoadMoreData(baseModels);
                }
            }

        });

    }

    /**
     * Cancels only the stored request; the load-more and initial-load streams keep running.
     */
    public void unsubscribeOrders()
    {
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
    }

    /**
     * Appends one page to orders, but the adapter still gets models rebuilt from the whole list,
     * unlike the load-more path. completeAction runs when the page stream completes, before the
     * subscriber's completion.
     */
    public void loadNextPage(final Activity activity, final Context context, Action0 completeAction)
    {
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
        subscription = actionMiddle.loadNextPageOrders()
                .map(createOrderMapper(true, activity))
                .doOnCompleted(completeAction)
                .subscribe(createOrdersAction(activity, context));
    }

    /**
     * curPage and pageSize are not read; it always does a full reload.
     */
    public void reloadOrdersAt(final Activity activity, final Context context, int curPage, int pageSize)
    {
        reloadAllOrders(activity, context);
    }

    @Override
    public void prepareView(Activity activity,Context context)
    {
        // Clears the orders already held before the role dispatch, so an append that follows
        // starts empty.
        if (orders!=null)
        {
            orders.clear();
        }
        UserPermissionUtil.dispatchUserRole(activity,context,this);
    }


    /**
     * timestamp is not read; it does the same full reload.
     */
    public void reloadOrdersSince(final Activity activity, final Context context, long timestamp)
    {
        reloadAllOrders(activity, context);
    }

    /**
     * Same as reloadAllOrders, but completeAction runs once the load completes; the delete path
     * uses it.
     */
    public void reloadAllOrdersWithCallback(final Activity activity, final Context context, Action0
            completeAction)
    {
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
        subscription = actionMiddle.loadAllOrders()
                .map(createOrderMapper(false, activity))
                .doOnCompleted(completeAction)
                .subscribe(createOrdersAction(activity, context));
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setShowHeaderAndFoot(boolean showHeaderAndFoot)
    {
        this.showHeaderAndFoot = showHeaderAndFoot;
    }

    /**
     * Needed by getVisibleModels, and so by removeOrderAndRefresh.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
    }

    public void setActionMiddle(BaseOrderListActionMiddle actionMiddle)
    {
        this.actionMiddle = actionMiddle;
    }

    public void setShowOrderRemark(boolean showOrderRemark)
    {
        this.showOrderRemark = showOrderRemark;
    }

    public void setShowQuantityRate(boolean showQuantityRate)
    {
        this.showQuantityRate = showQuantityRate;
    }


    /**
     * Does nothing; the adapter is built in detachView and releaseView instead.
     */
    @Override
    public void bindView(Activity activity,Context context)
    {

    }

    @Override
    public void detachView(Activity activity,Context context)
    {
        // Builds a fresh adapter and starts the initial and load-more streams on every call.
        initAdapter(activity,context);
    }

    /**
     * 初始化
     *
     * @param activity
     * @param context
     */
    @Override
    public void releaseView(Activity activity,Context context)
    {
        // Does exactly what detachView does.
        initAdapter(activity, context);
    }

    public void removeOrderAndRefresh(int orderId)
    {
        // Only the models now on screen are passed in, and the list is redrawn only when
        // removeOrderById returns true.
        if (dataMiddle.removeOrderById(getVisibleModels(), orderId))
        {
            adapter.notifyDataSetChanged();
        }
    }
}
