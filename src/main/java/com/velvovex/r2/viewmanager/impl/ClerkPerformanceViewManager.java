/*
 * Loads clerk performance lists over the network and shows them in a ClerkPerformanceView through
 * a ClerkPerformanceItemAdapter, and controls a button that opens the resigned-clerk screen.
 * releaseView starts a load with a loading indicator, sets the button for the current mode and
 * installs pull-to-refresh, which reloads without the indicator. loadPerformances zips two
 * requests: the active list, or a single null in resigned mode, and the list from the request
 * flagged true. The combined result replaces the contents of one reused list, and the adapter is
 * created once and then notified. A result for request code 719 reruns releaseView.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.activity.ClerkPerformanceActivtiy;
import com.velvovex.r2.adapter.ClerkPerformanceItemAdapter;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ClerkPerformanceBean;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.view.ClerkPerformanceView;
import com.velvovex.r2.viewconfig.ClerkPerformanceConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

/**
 * Lists clerk performance for either active or resigned clerks, chosen by
 * config.isResignedClerk(). setConfig and setLifecycleProvider must both be called before
 * releaseView.
 */
public class ClerkPerformanceViewManager implements Viewmanager
{
    private static final String TAG = "ClerkPerformanceViewManager";

    private ClerkPerformanceView view;
    /**
     * Created on the first successful load, then cleared and refilled on each later load.
     */
    private List<ClerkPerformanceBean> performances;
    /**
     * Null until the first successful load; bindAdapter creates it once and afterwards only
     * refreshes it.
     */
    private ClerkPerformanceItemAdapter adapter;
    private ActivityLifecycleProvider lifecycleProvider;
    private ClerkPerformanceConfig config;

    public ClerkPerformanceViewManager(ClerkPerformanceView view)
    {
        this.view = view;

    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {
    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        // The first load passes true to show the loading indicator; the refresh listener below
        // passes false.
        loadPerformances(activity, context, config.isResignedClerk(),true);
        // Sets the button from the config before any response arrives; in active mode the zip
        // combiner may hide it later if the list from the all-clerks request is empty.
        if (config.isResignedClerk())
        {
            hideResignButton(activity, context);
        } else
        {
            showResignButton(activity, context);
        }
        //初始化刷新
        view.setOnRefreshListener(new MaterialRefreshListener()
        {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout)
            {
                loadPerformances(activity, context, config.isResignedClerk(),false);
            }
        });
    }

    private Observable<List<ClerkPerformanceBean>> fetchActivePerformances(Activity activity,
            Context context,boolean needshowLoading)
    {
        // In resigned mode no active request is sent: Observable.just(null) emits one null item,
        // so zip still gets a pair and the combiner returns the list from the all-clerks request
        // instead.
        if (config.isResignedClerk())
        {
            Observable<List<ClerkPerformanceBean>> empty = Observable
                    .just(null);
            return empty;
        } else
        {
            return RetroitRequset.Companion.getInstance().getClerkPerformances(activity, context,
                    lifecycleProvider, false,needshowLoading);
        }
    }

    private Observable<List<ClerkPerformanceBean>> fetchAllPerformances(Activity activity,
            Context context,boolean needshowLoading)
    {
        // Differs from the active request only by passing true in the fourth argument; resigned
        // mode shows this list, and active mode only checks whether it is empty.
        return RetroitRequset.Companion.getInstance().getClerkPerformances(activity, context,
                lifecycleProvider, true,needshowLoading);
    }

    public void handleActivityResult(Activity activity, Context context, int requestCode,
            int resultCode, Intent intent)
    {
        // Any result for request code 719 reloads the screen, whatever resultCode is.
        if (requestCode == 719)
        {
            releaseView(activity, context);
        }
    }

    private void showResignButton(final Activity activity, Context context)
    {
        view.setResignBtnClickVisiblity(View.VISIBLE);
        view.setResignBtnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
               // The new screen's config only sets resignedClerk, so its manager takes the
               // resigned branch everywhere.
               final ClerkPerformanceConfig clerkPerformanceConfig = new ClerkPerformanceConfig();
                clerkPerformanceConfig.setResignedClerk(true);
                ClerkPerformanceActivtiy.start(activity, clerkPerformanceConfig);
                EventStatisticsUtil.onEvent(activity,"click_CheckLeaveEmployee");
            }
        });
    }

    private void loadPerformances(final Activity activity, final Context context,
            final boolean resignedMode,final boolean needShowLoading)
    {
        Observable<List<ClerkPerformanceBean>> activeClerk = fetchActivePerformances(activity, context,needShowLoading);
        Observable<List<ClerkPerformanceBean>> allClerk = fetchAllPerformances(activity, context,needShowLoading);
        // zip emits only after both requests have emitted; if either one errors, onError runs and
        // the shown list is left as it was.
        Observable.zip(activeClerk, allClerk,
                new Func2<List<ClerkPerformanceBean>, List<ClerkPerformanceBean>, List<ClerkPerformanceBean>>()
                {
                    @Override
                    public List<ClerkPerformanceBean> call(List<ClerkPerformanceBean> activeClerkBeans,
                            List<ClerkPerformanceBean> allClerks)
                    {
                        // In active mode the combiner also sets the resign button: with three
                        // clerks in allClerks the button is shown and the active list is
                        // displayed, and with an empty or null allClerks the button is hidden.
                        if (!config.isResignedClerk())
                        {
                            if (ListUtil.isNotEmpty(allClerks))
                            {
                                showResignButton(activity, context);
                            } else
                            {
                                hideResignButton(activity, context);
                            }
                            return activeClerkBeans;
                        } else
                        {
                            return allClerks;
                        }

                    }
                }).subscribe(new SimpleAction<List<ClerkPerformanceBean>>()
        {

            @Override
            public void onNext(List<ClerkPerformanceBean> clerkPerformanceBeen)
            {
                // If the combined list is null, addAll throws; the catch logs the error, which
                // leaves performances empty and the adapter not notified, and finally still ends
                // the refresh.
                try
                {
                    String info = "onSucess: ";
                    VelvovexLog.info(TAG, info + clerkPerformanceBeen);
                    if (performances == null)
                    {
                        performances = new ArrayList<>();
                    }
                    // Contents are replaced, not appended, so a pull-to-refresh does not duplicate
                    // rows.
                    performances.clear();
                    performances.addAll(clerkPerformanceBeen);
                    bindAdapter(activity, context);
                } catch (Exception e)
                {
                    VelvovexLog.error(TAG, "onSucess: ", e);
                } finally
                {
                    // onRefreshComplete is called here and again in onCompleted and onError, so
                    // the refresh indicator stops however the stream ends.
                    view.onRefreshComplete();
                }
            }

            @Override
            public void onCompleted()
            {
                super.onCompleted();
                view.onRefreshComplete();
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                view.onRefreshComplete();
            }
        });
    }


    private void hideResignButton(Activity activity, Context context)
    {
        // The listener is cleared as well as the view hidden, so a hidden button cannot start the
        // resigned screen.
        view.setResignBtnClickListener(null);
        view.setResignBtnClickVisiblity(View.GONE);
    }

    /**
     * The lifecycle provider is given to the adapter only when the adapter is created, so
     * setLifecycleProvider must come before the first load finishes.
     */
    private void bindAdapter(Activity activity, Context context)
    {
        if (adapter == null)
        {
            adapter = new ClerkPerformanceItemAdapter(activity, context);
            adapter.setLifecycleProvider(lifecycleProvider);
            adapter.setPerformances(performances);
            view.setAdapter(adapter);
        } else
        {
            adapter.setPerformances(performances);
            adapter.notifyDataSetChanged();
        }
    }


    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setConfig(ClerkPerformanceConfig config)
    {
        this.config = config;
    }
}
