/*
 * Pages a clerk's consumption orders in steps of 5 through the shared request service, keeping the
 * current position in pageOffset. loadFirstPageOrders and loadAllOrders reset the offset to 0
 * before fetching, while loadNextPageOrders advances it. The clerk id, customer type and inherited
 * account type set beforehand go into every request, and the boolean passed to fetchOrders is true
 * only for the first-page load.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class ClerkOrderListActionMiddle extends BaseOrderListActionMiddle {
    private static final String TAG = "MemberOrderListActionMi";
    private int clerkId;
    private int pageOffset;
    private int customerType = 0;

    public ClerkOrderListActionMiddle(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        super(activity, context, lifecycleProvider);
    }

    /**
     * Reads pageOffset when called, so each caller sets the offset before fetching; the 5 matches
     * the step used in loadNextPageOrders.
     */
    private Observable<List<VipAllConsumeOrderBean>> fetchOrders(boolean loadFirstPage) {
        return RetroitRequset.Companion.getInstance().getVipAllConsumeOrders(
                activity, context, lifecycleProvider, 5, pageOffset, accountType, customerType
                , clerkId, loadFirstPage);
    }

    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadFirstPageOrders() {
        pageOffset = 0;
        return fetchOrders(true);
    }

    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadNextPageOrders() {
        // Moves forward one page of 5 before fetching, and back again if the fetch fails. For
        // example, the third call after a reset requests offset 10.
        pageOffset += 5;
        final int requestedOffset = pageOffset;
        return fetchOrders(false).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Rolls back only if no later call has moved the offset: a failed request for 10
                // resets it to 5, but if another call has already advanced it to 15 it is left
                // alone.
                if (pageOffset == requestedOffset) {
                    pageOffset = requestedOffset - 5;
                }
            }
        });
    }

    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadAllOrders() {
        pageOffset = 0;
        return fetchOrders(false);
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    /**
     * Stored in the inherited accountType field, which is sent to the request.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * Sets the offset back to 0 without issuing a request, so the next loadNextPageOrders asks for
     * offset 5.
     */
    public void resetPageOffset(long flag) {
        pageOffset = 0;
    }
}
