/*
 * Fills one clerk performance row from a ClerkPerformanceBean: the name, today's and this month's
 * labour and recharge amounts converted from cents, a dot for unconfirmed records, and listeners
 * for three buttons. setPerformance must be called before releaseView or bindView, since both read
 * the bean without a null check. releaseView gives the full row, and bindView reuses it and then
 * removes the salary button. The listeners read the performance field when clicked, so a later
 * setPerformance changes which clerk a button opens.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.activity.ClerkOrderListActivity;
import com.velvovex.r2.bean.ClerkOrderListViewManagerConfigBean;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.control.ClerkPerformanceMiddle;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.ClerkPerformanceBean;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.ClerkPerformanceItem;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class ClerkPerformanceItemManager implements Viewmanager
{
    /**
     * Row view this manager writes into; it is fixed by the constructor.
     */
    private ClerkPerformanceItem item;
    /**
     * Stays null until setLifecycleProvider is called, and is read only by the salary button's
     * click handler.
     */
    private ActivityLifecycleProvider lifecycleProvider;
    /**
     * Null until setPerformance; releaseView throws a NullPointerException on its first getter if
     * it is still null.
     */
    private ClerkPerformanceBean performance;
    public ClerkPerformanceItemManager(ClerkPerformanceItem clerkPerformanceItem)
    {
        this.item = clerkPerformanceItem;
    }
    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    /**
     * Read-only mode runs the normal setup first and then undoes the salary button, so this call
     * order must be kept or the full releaseView would put the listener back.
     */
    @Override
    public void bindView(Activity activity, Context context)
    {
        releaseView(activity, context);
        item.setBtnSalaryClickListener(null);
        item.setBaseSalaryBtnVisiblity(View.GONE);
    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        // Every text is passed through emptyIfNull so a missing name or a null result from
        // centsToYuan shows as an empty field rather than the word "null".
        String clerkName = emptyIfNull(performance.getClerkName());
        String thisMonthWork = emptyIfNull(MoneyConvertUtil.centsToYuan(
                performance.getThisMonthLabour()));
        String thisMonthSellCard = emptyIfNull(MoneyConvertUtil.centsToYuan(
                performance.getThisMonthRecharge()));
        String todayWORK = emptyIfNull(MoneyConvertUtil.centsToYuan(
                performance.getTodayLabour()));
        String todaySellCard = emptyIfNull(MoneyConvertUtil.centsToYuan(
                performance.getTodayRecharge()));
        item.setTitle(clerkName);
        item.setDaysellcard(todaySellCard);
        item.setDayWork(todayWORK);
        item.setMonthsellcard(thisMonthSellCard);
        item.setMonthWork(thisMonthWork);
        //有未确认的记录时显示小红点
        if (performance.getNotConfirmNum() > 0)
        {
            if(UserPermissionUtil.isOwnerRole()) {//只有老板才可以看到小红点
                item.setDotVisiblity(View.VISIBLE);
            }else{
                item.setDotVisiblity(View.GONE);
            }
        }else{
            item.setDotVisiblity(View.GONE);
        }
        // The sell-card and labour buttons build the same ClerkOrderListActivity config and differ
        // only in order type (1 here, 2 below) and event name.
        item.setBtnSellCardkOrderClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                ClerkOrderListViewManagerConfigBean config = new ClerkOrderListViewManagerConfigBean();
                config.setClerkId(performance.getClerkId());
                config.setClerkName(performance.getClerkName());
                config.setOrderType(1);
                config.setPullMode(1);
                config.setRefreshCount(20);
                config.setShowDataChoice(true);
                // The end time is taken at click time, not bind time, so the order list runs up to
                // the moment of the tap.
                config.setEndTime(System.currentTimeMillis());
                EventStatisticsUtil.onEvent(activity,"click_SaleCardDetail",new EventKeyValueWrapperBean("identity"));
                ClerkOrderListActivity.start(activity, config);
            }
        });
        item.setBtnLabourOrderOnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                ClerkOrderListViewManagerConfigBean config = new ClerkOrderListViewManagerConfigBean();
                config.setClerkId(performance.getClerkId());
                config.setClerkName(performance.getClerkName());
                config.setOrderType(2);
                config.setPullMode(1);
                config.setRefreshCount(20);
                config.setShowDataChoice(true);
                config.setEndTime(System.currentTimeMillis());
                EventStatisticsUtil.onEvent(activity,"click_LabourDetail",new EventKeyValueWrapperBean("identity"));
                ClerkOrderListActivity.start(activity, config);
            }
        });
        // After logging the event, the salary button passes the clerk id and name, with the
        // activity, context and lifecycle provider, to ClerkPerformanceMiddle.checkUserLicense,
        // which decides what happens next.
        item.setBtnSalaryClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                EventStatisticsUtil.onEvent(activity,"click_Salary",new EventKeyValueWrapperBean("identity"));
                ClerkPerformanceMiddle.ClerkInfo info = new ClerkPerformanceMiddle.ClerkInfo(performance.getClerkId(),performance.getClerkName());
                ClerkPerformanceMiddle.INSTANCE.checkUserLicense(activity,context,lifecycleProvider,info);
            }
        });
    }
    /**
     * Returns "" for null and any other string unchanged.
     */
    private String emptyIfNull(String string){
        return string == null?"":string;
    }
    public void setPerformance(ClerkPerformanceBean performance)
    {
        this.performance = performance;
    }

    /**
     * Passes straight through to the row; neither bindView nor releaseView touches this view, so
     * the value set here stays.
     */
    public void setSpaceViewVisibility(int visibility)
    {
        item.setSpaceViewVisiblity(visibility);
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }
}
