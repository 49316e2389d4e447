/*
 * Loads a member's consumption orders page by page through the shared network service, on top of
 * the base order-list middle layer. A first-page or full load resets the query offset to zero and
 * the anchor time to now. Each next-page load uses as its offset the running count kept in
 * orderCount, which the doOnNext callbacks update as each response arrives. That count sums nested
 * account entries rather than orders. memberId and accountType are read on every request, so they
 * should be set before loading; memberId otherwise stays 0.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderBean;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderListBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class MemberOrderListActionMiddle extends BaseOrderListActionMiddle
{
    /**
     * log tag
     */
    private static final String logTag = "MemberOrderListActionMi";
    /**
     * Supplies the page size and offset for every request; its anchor time is reset on fresh
     * loads.
     */
    private DateWindow dateWindow = new DateWindow();
    /**
     * Running total of account entries over all loaded pages, used as the next offset. Example:
     * pages whose orders hold 4, 5 and 11 accounts give 20, so the next request starts at offset
     * 20.
     */
    private int orderCount = 0;
    private int memberId;

    public MemberOrderListActionMiddle(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider)
    {
        super(activity, context, lifecycleProvider);
    }

    /**
     * Page size is fixed at 20, and an anchor time plus a span of 20 days describe a date window
     * that ends on the anchor's day.
     */
    private class DateWindow
    {
        private final int pageSize = 20;
        private int queryOffset = 0;
        private long anchorTime;
        private long spanDays = 20;
        /**
         * One day in milliseconds, 86,400,000.
         */
        private final long dayMillis = 24 * 60 * 60 * 1000;

        public int getPageSize()
        {
            return pageSize;
        }

        public int getQueryOffset()
        {
            return queryOffset;
        }

        /**
         * 锚点向前移动一个时间跨度
         */
        public DateWindow shiftToPrevious()
        {
            // Moves the anchor back by one whole span: 20 × 86,400,000 = 1,728,000,000 ms.
            anchorTime -= dayMillis * spanDays;
            return this;
        }

        public void setAnchorTime(long anchorTime)
        {
            this.anchorTime = anchorTime;
        }

        /**
         * Takes the anchor minus 19 days, formats it to a date only and parses it back, which
         * drops the time of day. The window therefore covers 20 calendar days, counting the
         * anchor's day.
         */
        private long getStartTime()
        {
            String timeStr = TimeFormatUtil.formatTimestamp(anchorTime - (spanDays - 1) * dayMillis, "yyyy/MM/dd");
            VelvovexLog.info(logTag, "getStartTime: " + timeStr);
            return TimeFormatUtil.parseTime(timeStr, "yyyy/MM/dd");
        }

        /**
         * Appends 23:59:59 to the anchor's date, so the end is the last second of the anchor's
         * day.
         */
        private long getEndTime()
        {
            String timeStr = TimeFormatUtil.formatTimestamp(anchorTime, "yyyy/MM/dd");
            timeStr += " 23:59:59";
            VelvovexLog.info(logTag, "getEndTime: " + timeStr);
            return TimeFormatUtil.parseTime(timeStr, "yyyy/M/dd HH:mm:ss");
        }
    }

    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadFirstPageOrders()
    {
        dateWindow.anchorTime = System.currentTimeMillis();

        dateWindow.queryOffset = 0;
        return requestOrders(true).doOnNext(new Action1<List<VipAllConsumeOrderBean>>()
        {
            @Override
            public void call(List<VipAllConsumeOrderBean> orderBeanList)
            {
                if (ListUtil.isNotEmpty(orderBeanList))
                {
                    // Replaces the count rather than adding to it, because a first page starts the
                    // sequence over.
                    orderCount = countAccounts(orderBeanList);
                }
                else
                {
                    orderCount = 0;
                }
            }
        });
    }

    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadNextPageOrders()
    {
        // Depends on the callbacks of earlier loads having run; otherwise the offset lags behind.
        dateWindow.queryOffset = orderCount;
        return requestOrders(false).doOnNext(new Action1<List<VipAllConsumeOrderBean>>()
        {
            @Override
            public void call(List<VipAllConsumeOrderBean> orderBeanList)
            {
                if (ListUtil.isNotEmpty(orderBeanList))
                {
                    // An empty page leaves the count unchanged, so the next call asks again from
                    // the same offset.
                    orderCount = orderCount + countAccounts(orderBeanList);
                }
            }
        });
    }

    @Override
    public Observable<List<VipAllConsumeOrderBean>> loadAllOrders()
    {
        dateWindow.anchorTime = System.currentTimeMillis();
        dateWindow.queryOffset = 0;
        // Resets exactly like a first-page load but passes false as the first-loading flag.
        return requestOrders(false).doOnNext(new Action1<List<VipAllConsumeOrderBean>>()
        {
            @Override
            public void call(List<VipAllConsumeOrderBean> orderBeanList)
            {
                if (ListUtil.isNotEmpty(orderBeanList))
                {
                    orderCount = countAccounts(orderBeanList);
                }
                else
                {
                    orderCount = 0;
                }
            }
        });
    }

    private Observable<List<VipAllConsumeOrderBean>> requestOrders(boolean isFirstLoading)
    {
        return RetroitRequset.Companion.getInstance().getVipConsumeOrders(activity, context,
                lifecycleProvider, "", "", accountType, dateWindow.getPageSize(), dateWindow.getQueryOffset(),
                memberId, isFirstLoading);
    }

    /**
     * Adds up the sizes of each order's account list, skipping null or empty lists; a null or
     * empty input gives 0.
     */
    private int countAccounts(List<VipAllConsumeOrderBean> orderBeanList)
    {
        if (ListUtil.isEmpty(orderBeanList))
        {
            return 0;
        }
        int ret = 0;
        for (VipAllConsumeOrderBean orderBean : orderBeanList)
        {
            List<VipAllConsumeOrderListBean> accountList = orderBean.getAccountList();
            if (ListUtil.isNotEmpty(accountList))
            {
                ret += accountList.size();
            }
        }
        return ret;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    public void setAccountType(int accountType)
    {
        // Stored in the inherited accountType field, which requestOrders passes on.
        this.accountType = accountType;
    }
}
