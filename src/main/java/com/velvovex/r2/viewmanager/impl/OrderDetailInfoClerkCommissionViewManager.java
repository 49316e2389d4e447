/*
 * Shows the clerk commission list for an order and opens the commission editor when the edit
 * control is tapped. bindView and detachView only hide the section. releaseView, after
 * setOrderDetail, shows it when the order has commission entries, and it reuses one adapter across
 * calls. Edit taps are tracked, skipped for deleted orders, and start EditCommissionActivity with
 * the order's id.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.activity.EditCommissionActivity;
import com.velvovex.r2.adapter.OrderDetailInfoClerkCommissionAdapter;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.view.OrderDetailInfoClerkCommissionView;
import com.velvovex.r2.viewconfig.EditCommissionConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import rx.functions.Func1;

public class OrderDetailInfoClerkCommissionViewManager implements Viewmanager
{
    /**
     * Tag used when logging a failure to record the edit-click event.
     */
    private static final String LOG_TAG = "OrderDetailInfoClerkCommissionViewManager";
    private OrderDetailInfoClerkCommissionView view;
    private OrderDetailBean orderDetail;
    private OrderDetailInfoClerkCommissionAdapter adapter;

    public OrderDetailInfoClerkCommissionViewManager(
            OrderDetailInfoClerkCommissionView view)
    {
        this.view = view;
    }

    @Override
    public void prepareView(Activity ctx, Context context)
    {

    }

    @Override
    public void bindView(Activity ctx, Context context)
    {
        // Binding only hides the section; it becomes visible solely through releaseView once an
        // order with commissions has been set.
        hideView(ctx, context);
    }

    @Override
    public void detachView(Activity ctx, Context context)
    {
        hideView(ctx, context);
    }

    @Override
    public void releaseView(Activity ctx, Context context)
    {
        if(orderDetail == null)
        {
            hideView(ctx, context);
            return;
        }
        // ListUtil.isEmpty treats the order's commission list as having nothing to show, and in
        // that case the section stays hidden.
        if(ListUtil.isEmpty(orderDetail.getCommissionList()))
        {
            hideView(ctx, context);
            return;
        }
        // The adapter is attached to the view only once; later calls hand it the new order detail
        // and notify it, so the list redraws in place.
        if(adapter == null)
        {
            adapter = new OrderDetailInfoClerkCommissionAdapter(ctx, context);
            adapter.setOrderDetail(orderDetail);
            view.setCommissionListAdapter(adapter);
        }
        else
        {
            adapter.setOrderDetail(orderDetail);
            adapter.notifyDataSetChanged();
        }
        // The section is shown only after the adapter holds the current order, so it never appears
        // with empty or stale rows.
        view.setVisibility(View.VISIBLE);
        bindCommissionEditClick(ctx, context);
    }

    private void trackEditCommissionClick(final Activity ctx, Context context)
    {
        // A failure while recording the event is logged and swallowed, so tracking can never stop
        // the edit screen from opening.
        try
        {
            EventStatisticsUtil.onEvent(ctx,
                    "click_btn_PurchaseDetailPage_DeductionWageEdit");
        }
        catch (Exception ex)
        {
            VelvovexLog.error(LOG_TAG, "clickEditCommissionBtnEvent: ", ex);
        }
    }

    private void bindCommissionEditClick(final Activity ctx, final Context context)
    {
        // orderDetail is read when the tap happens, not when the subscription is made, so taps use
        // whichever order was set last; taps on a deleted order are dropped.
        RxView.clicks(view.getCommissionEditView())
                .filter(new Func1<Void, Boolean>()
                {
                    @Override
                    public Boolean call(Void aVoid)
                    {
                        return !orderDetail.isDeleted();
                    }
                }).subscribe(new SimpleAction<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                trackEditCommissionClick(ctx, context);
                // The order's id is passed to the editor as its account id.
                int accountId = orderDetail.getId();
                EditCommissionConfig config = new EditCommissionConfig();
                config.setAccountId(accountId);
                EditCommissionActivity.start(ctx, config);
            }
        });
    }

    /**
     * Both arguments are ignored; only the view's visibility changes.
     */
    private void hideView(Activity ctx, Context context)
    {
        view.setVisibility(View.GONE);
    }

    public void setOrderDetail(OrderDetailBean orderDetail)
    {
        this.orderDetail = orderDetail;
    }
}
