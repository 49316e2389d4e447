/*
 * Produces paged observables of consume-order groups for the order list, five records per request,
 * from the shared request service. The paging offset is kept here. The first-page and all-orders
 * loads reset it to 0, and the next-page load advances it and steps back if that request fails.
 * The customer type, the account type (a field of the base class) and an optional end time are
 * sent with every request. Setting them does not start a load, so callers change them and then
 * call one of the load methods.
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

public class OrderListActionMiddle extends BaseOrderListActionMiddle
{
    private static final String TAG = "OrderListActionMiddle";
    /**
     * The record offset sent with the next request. It moves in steps of 5, the page size passed
     * to the service.
     */
    private int offset = 0;
    private int customerType = 0;
    /**
     * Null means no end time is sent.
     */
    private Long endTime = null;
    public OrderListActionMiddle(Activity activity, Context context,
                                 ActivityLifecycleProvider provider)
    {
        super(activity, context, provider);
    }

    /**
     * 请求订单列表
     * @param isRefresh
     * @return
     */
    private Observable<List<VipAllConsumeOrderBean>> requestOrders(boolean isRefresh)
    {
        // A null endTime is sent as an empty string, which means no end-time filter.
        Observable<List<VipAllConsumeOrderBean>> observable =
                RetroitRequset.Companion.getInstance().getVipAllConsumeOrdersByDay(activity, context,
                        lifecycleProvider, 5, offset, accountType, customerType, endTime == null ?
                                "" : String.valueOf(endTime), isRefresh);
        return observable;
    }

    /**
     * 加载第一页订单
     * @return
     */
    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadFirstPageOrders()
    {
        // The reset comes before the request, so a refresh always starts at the first record, and
        // the refresh flag is passed as true.
        offset = 0;
        return requestOrders(true);
    }

    /**
     * 获取accountType
     *
     * @return
     */
    @Override
    public int getAccountType(){
        return this.accountType;
    }
    /**
     * 加载下一页订单
     *
     * @return
     */
    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadNextPageOrders()
    {
        // Each call advances one page of 5 and steps back if the request fails, without checking
        // whether the last page was reached.
        offset += 5;
        // The offset for this request is captured so that a failure rolls back only if no later
        // call has moved it. Example: 10 becomes 15, the request fails, and the offset returns to
        // 10. If another call had already moved it to 20, it stays at 20.
        final int requestedOffset = offset;
        return requestOrders(false).doOnError(new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                if (offset == requestedOffset)
                {
                    offset = requestedOffset - 5;
                }
            }
        });
    }

    /**
     * 从第一页重新加载订单
     * @return
     */
    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadAllOrders()
    {
        // Starts from the first record like loadFirstPageOrders, but passes the refresh flag as
        // false.
        offset = 0;
        return requestOrders(false);
    }

    /**
     * 获取customerType
     * @return
     */
    public int getCustomerType()
    {
        return customerType;
    }

    /**
     * 设置customerType
     * @param customerType
     */
    public void setCustomerType(int customerType)
    {
        this.customerType = customerType;
    }

    /**
     * 设置accountType
     * @param accountType
     */
    public void setAccountType(int accountType)
    {
        // Writes the base-class field that requestOrders sends. It takes effect on the next load.
        this.accountType = accountType;
    }

    /**
     * 根据endTime加载
     * @param endTime
     */
    public void setEndTime(Long endTime)
    {
        this.endTime = endTime;
    }

}
