/*
 * Keeps a tip view's visibility in step with the server's count of unconfirmed instant orders, and
 * opens the instant order list from that tip. The manager is configured through setView,
 * setProvider and setSource, and then releaseView starts the work. It fetches the count once to
 * set the tip, and it wires clicks on the tip to open the list for a result and fetch the count
 * again on return. Both paths turn the count into the shared allConfirmed flag, which also gates
 * clicks and is exposed through getAllConfirmed.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.activity.InstantOrderListActivity;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.InstantOrderListCountBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.view.InstantOrderListTitleTipView;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Func1;

public class InstantOrderListTitleTipViewManager implements Viewmanager
{
    private static final String TAG = "InstantOrderListTitleTipViewManager";
    private InstantOrderListTitleTipView view;
    private ActivityLifecycleProvider provider;
    private String source;
    /**
     * True once the latest fetched count had no unconfirmed orders. It starts false, so clicks are
     * accepted until the first count arrives.
     */
    private boolean allConfirmed = false;

    @Override
    public void prepareView(final Activity activity, final Context context)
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

    /**
     * This is the only lifecycle hook that does work. refreshTip receives whatever view and
     * provider the fields hold at this moment, so setView and setProvider should be called before
     * this.
     */
    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        refreshTip(activity,context,provider,view);
    }

    public boolean getAllConfirmed()
    {
        return allConfirmed;
    }

    public void setProvider(ActivityLifecycleProvider provider)
    {
        this.provider = provider;
    }

    public InstantOrderListTitleTipViewManager()
    {

    }


    /**
     * Two independent chains share the flag: an initial fetch and a click-driven refresh. An
     * unconfirmed count of 3 maps to false, which shows the tip and keeps clicks live. A count of
     * 0 or below maps to true, which hides the tip and makes later clicks do nothing.
     */
    private void refreshTip(final Activity activity, final Context context, ActivityLifecycleProvider provider,
                            final InstantOrderListTitleTipView view)
    {
        RetroitRequset.Companion.getInstance().getInstantOrderCount(activity, context, provider)
                .map(new Func1<InstantOrderListCountBean, Boolean>()
                {
                    @Override
                    public Boolean call(final InstantOrderListCountBean instantOrderListCountBean)
                    {
                        return instantOrderListCountBean.getUnconfimNum() <= 0;
                    }
                })
                .subscribe(new SimpleAction<Boolean>()
                {
                    @Override
                    public void onNext(Boolean didConfirmAll)
                    {
                        setTipVisibility(activity,context,view,!didConfirmAll);
                        setAllConfirmed(didConfirmAll);
                    }
                });
        // Each click on the tip, while not everything is confirmed, logs the entry event and opens
        // the order list for a result. Once that page returns, the chain fetches the count again
        // so the tip reflects what was confirmed there.
        RxView.clicks(view)
                .filter(new Func1<Void, Boolean>()
                {
                    @Override
                    public Boolean call(Void aVoid)
                    {
                        // The flag is read at click time, so a click that comes after the count
                        // has dropped to zero is filtered out before any page opens.
                        return !readAllConfirmed();
                    }
                })
                .flatMap(new Func1<Void, Observable<ActivityBackWrapper>>()
                {
                    @Override
                    public Observable<ActivityBackWrapper> call(Void aVoid)
                    {
                        sendEnterEvent(activity,context);
                        return RxActivity.startForResult((FragmentActivity) activity,
                                InstantOrderListActivity.createIntent(activity),727);
                    }
                })
                .flatMap(new Func1<ActivityBackWrapper, Observable<InstantOrderListCountBean>>()
                {
                    @Override
                    public Observable<InstantOrderListCountBean> call(ActivityBackWrapper activityBackWrapper)
                    {
                        return RetroitRequset.Companion.getInstance().getInstantOrderCount(activity,context,provider);
                    }
                })
                .map(new Func1<InstantOrderListCountBean, Boolean>()
                {
                    @Override
                    public Boolean call(final InstantOrderListCountBean instantOrderListCountBean)
                    {
                        return instantOrderListCountBean.getUnconfimNum() <= 0;
                    }
                })
                .subscribe(new SimpleAction<Boolean>()
                {
                    @Override
                    public void onNext(Boolean didConfirmAll)
                    {
                        setTipVisibility(activity,context,view,!didConfirmAll);
                        setAllConfirmed(didConfirmAll);
                    }
                });

    }

    private void sendEnterEvent(final Activity activity, Context context)
    {
        trackEnterPage(activity, context);
    }

    private void setAllConfirmed(boolean allConfirmed)
    {
        this.allConfirmed = allConfirmed;
    }

    private boolean readAllConfirmed()
    {
        return allConfirmed;
    }

    private void setTipVisibility(final Activity activity, final Context context,
                                  final InstantOrderListTitleTipView view,boolean suggest)
    {
        applyViewVisibility(activity, context, view, suggest);
    }

    /**
     * Tracking failures are logged and swallowed so they cannot error the click chain that calls
     * this. The "from" value is null if setSource was never called.
     */
    private void trackEnterPage(Activity activity, Context context)
    {
        try
        {
            EventStatisticsUtil.onEvent(activity, "enter_ProvisionalOrder_Page",
                    new EventKeyValueBean("from",source));
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "eventStatics: ", e);
        }
    }

    private void applyViewVisibility(final Activity activity, final Context context, final InstantOrderListTitleTipView view,
                                     boolean suggestVisible)
    {
        // A null view is skipped, so for it only the flag update in the caller takes effect.
        if (view == null)
        {
            return;
        }
        boolean canVisible = suggestVisible;
        if (!canVisible)
        {
            view.setVisibility(View.GONE);
        }
        else
        {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public void setView(InstantOrderListTitleTipView view)
    {
        this.view = view;
    }
}
