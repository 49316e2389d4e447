/*
 * Runs a clerk performance statistics screen. Two tab rows pick a time range (day, week or month)
 * and an income type, two arrows step the range back or forward, and pull-to-refresh reloads it.
 * releaseView builds the tabs and then registers callbacks on two observable fields, timeTabIndex
 * and incomeTypeSelected, and finally sets both so that the day range is the first one loaded. A
 * time-tab change stores a new StatisticsPeriod in period, and applyPeriod updates the title and
 * arrows before queryPerformances requests data through RetroitRequset. Each non-null response
 * goes through handlePerformances, which caches it in performancesBean and passes it to
 * updateAdapter; switching the income type only redraws that cached response and makes no new
 * request.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.ClerkPerformanceStatisticsAdapter;
import com.velvovex.r2.commomview.TabLayout;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.httprequest.bean.ClerkHistoryDetailPerformanceBean;
import com.velvovex.r2.httprequest.bean.ClerkHistoryPerformancesBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.tools.util.TimerHelpUtil;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Works only after the constructor has found the views and releaseView has run; before that, no
 * tab, arrow or refresh callback is registered. Call setLifecycleProvider before releaseView,
 * because the first query starts inside releaseView.
 */
public class ClerkPerformanceStatisticsViewManager implements Viewmanager
{
    private static final String TAG = "ClerkPerformanceStatisticsViewManager";
    private MaterialRefreshLayout refreshLayout;
    private TabLayout incomeTypeTabs;
    /**
     * True selects the consume list (first income tab) and false selects the recharge list (second
     * tab). It starts false so that bindAll's set(true) is a real change and fires every
     * registered callback.
     */
    private ObservableBoolean incomeTypeSelected = new ObservableBoolean(false);
    /**
     * Holds one of dayTabIndex, weekTabIndex or monthTabIndex. Its initial 0 matches none of them,
     * so the first set in bindAll always counts as a change.
     */
    private ObservableInt timeTabIndex = new ObservableInt();
    /**
     * These values are not tab positions: tab position 1 (week) maps to 3 and position 2 (month)
     * maps to 2. They also differ from StatisticsPeriod's TYPE_* values, where week is 2 and month
     * is 3.
     */
    private final int dayTabIndex = 1;
    private final int monthTabIndex = 2;
    private final int weekTabIndex = 3;
    private TabLayout timeTabs;
    private ImageView nextArrow;
    private ImageView prevArrow;
    private ListView listView;
    private ClerkPerformanceStatisticsAdapter adapter;
    private TextView titleText;
    /**
     * Last non-null response, kept so that an income-type switch can redraw without a new request;
     * it stays null until the first response arrives.
     */
    private ClerkHistoryPerformancesBean performancesBean;
    private ActivityLifecycleProvider lifecycleProvider;
    /**
     * The range currently on screen. A time-tab change replaces it, while the arrows change its
     * start and end in place, so later refreshes and type switches see the shifted range.
     */
    private StatisticsPeriod period;

    /**
     * Only looks up the child views by id; tabs and listeners are not wired until releaseView.
     */
    public ClerkPerformanceStatisticsViewManager(final View view)
    {
        refreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.id_swiplayout);
        incomeTypeTabs = (TabLayout) view.findViewById(R.id.id_incomeTypeTablayout);
        timeTabs = (TabLayout) view.findViewById(R.id.id_timeTablayout);
        nextArrow = (ImageView) view.findViewById(R.id.clerksalary_id_timetitle_imgright);
        prevArrow = (ImageView) view.findViewById(R.id.clerksalary_id_timetitle_imgleftlayout);
        listView = (ListView) view.findViewById(R.id.clerkperformance_statistics_id_listview);
        titleText = (TextView) view.findViewById(R.id.clerksalary_id_timetitle_text);
    }

    /**
     * Registers a timeTabIndex callback that builds a month range only when the month tab becomes
     * active. A change to any other value leaves period untouched.
     */
    private void observeMonthTab(final Activity activity, final Context context)
    {
        timeTabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (timeTabIndex.get() == monthTabIndex)
                {
                    long currentTime = System.currentTimeMillis();
                    StatisticsPeriod curPeriod = new StatisticsPeriod();
                    long startInMonth = TimerHelpUtil.getMonthStart(currentTime);
                    // setupDate must parse as a long millisecond value; a non-numeric string
                    // throws NumberFormatException here.
                    long startInSetup = Long.parseLong(curPeriod.setupDate);
                    // Clamps the start to the shop setup time, so a month in which the shop opened
                    // starts at setup rather than at the month start.
                    long maxStart = Math.max(startInMonth, startInSetup);
                    curPeriod.setStartTime(maxStart);
                    long endInMonth = TimerHelpUtil.getMonthEnd(currentTime);
                    // The end is never later than now, so the current month ends at the current
                    // moment rather than at the month end.
                    long minEnd = Math.min(endInMonth, currentTime);
                    curPeriod.setEndTime(minEnd);
                    curPeriod.setType(StatisticsPeriod.TYPE_MONTH);
                    // Copies the current income-type choice so that updateAdapter picks the
                    // matching list when the response arrives.
                    curPeriod.setConsume(incomeTypeSelected.get());
                    period = curPeriod;
                    // period is assigned before applyPeriod, so a refresh or arrow press that
                    // happens while the request is still running already uses the new range.
                    applyPeriod(activity, context, rx.Observable.just(curPeriod));
                }
            }
        });
    }

    /**
     * Each click on the next arrow shifts the range forward; errors on the click stream are only
     * logged.
     */
    private void bindNextArrowClick(final Activity activity, final Context context)
    {
        RxView.clicks(nextArrow).subscribe(new Subscriber<Void>()
        {
            @Override
            public void onCompleted()
            {
                VelvovexLog.info(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e)
            {
                VelvovexLog.error(TAG, "onError: ", e);
            }

            @Override
            public void onNext(Void aVoid)
            {
                shiftPeriodNext(activity, context);
            }
        });
    }

    /**
     * Each click on the previous arrow shifts the range backward; as with the next arrow, errors
     * are only logged.
     */
    private void bindPrevArrowClick(final Activity activity, final Context context)
    {
        RxView.clicks(prevArrow).subscribe(new Subscriber<Void>()
        {
            @Override
            public void onCompleted()
            {
                VelvovexLog.info(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e)
            {
                VelvovexLog.error(TAG, "onError: ", e);
            }

            @Override
            public void onNext(Void aVoid)
            {
                shiftPeriodPrevious(activity, context);
            }
        });
    }

    /**
     * Reacts only when incomeTypeSelected becomes false: it marks the current period as recharge
     * and redraws the cached response. It does not query the server.
     */
    private void bindRechargeSwitch(final Activity activity, final Context context)
    {
        incomeTypeSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (!incomeTypeSelected.get())
                {
                    toObservable(period).filter(new Func1<StatisticsPeriod, Boolean>()
                    {
                        @Override
                        public Boolean call(StatisticsPeriod statisticsPeriod)
                        {
                            return statisticsPeriod != null;
                        }
                    }).subscribe(new Action1<StatisticsPeriod>()
                    {
                        @Override
                        public void call(StatisticsPeriod statisticsPeriod)
                        {
                            statisticsPeriod.setConsume(false);//充值
                            // If no response has been cached yet, handlePerformances drops the
                            // null bean and the list stays as it was.
                            handlePerformances(activity, context, performancesBean);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same as the month callback but with week bounds: the start is clamped up to setupDate and
     * the end is clamped down to now.
     */
    private void observeWeekTab(final Activity activity, final Context context)
    {
        timeTabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (timeTabIndex.get() == weekTabIndex)
                {
                    long currentTime = System.currentTimeMillis();
                    StatisticsPeriod curPeriod = new StatisticsPeriod();
                    long startInWeek = TimerHelpUtil.getWeekStart(currentTime);
                    long startInSetup = Long.parseLong(curPeriod.setupDate);
                    long maxStart = Math.max(startInWeek, startInSetup);
                    curPeriod.setStartTime(maxStart);
                    long endInWeek = TimerHelpUtil.getWeekEnd(currentTime);
                    long minEnd = Math.min(endInWeek, currentTime);
                    curPeriod.setEndTime(minEnd);
                    curPeriod.setType(StatisticsPeriod.TYPE_WEEK);
                    curPeriod.setConsume(incomeTypeSelected.get());
                    period = curPeriod;
                    applyPeriod(activity, context, rx.Observable.just(curPeriod));
                }
            }
        });
    }

    /**
     * Wraps a possibly null period in an Observable that emits it once and completes, so that
     * callers can drop null with a filter instead of an if.
     */
    private rx.Observable<StatisticsPeriod> toObservable(final StatisticsPeriod statisticsPeriod)
    {
        return rx.Observable.create(new rx.Observable.OnSubscribe<StatisticsPeriod>()
        {
            @Override
            public void call(Subscriber<? super StatisticsPeriod> subscriber)
            {
                subscriber.onNext(statisticsPeriod);
                subscriber.onCompleted();
            }
        });
    }


    /**
     * Emits the bean synchronously, drops null, logs its JSON, caches it and renders it. Both
     * query responses and income-type switches come through here.
     */
    private void handlePerformances(final Activity activity, final Context context, final ClerkHistoryPerformancesBean bean)
    {
        rx.Observable.create(new rx.Observable.OnSubscribe<ClerkHistoryPerformancesBean>()
        {
            @Override
            public void call(Subscriber<? super ClerkHistoryPerformancesBean> subscriber)
            {
                subscriber.onStart();
                subscriber.onNext(bean);
                subscriber.onCompleted();
            }
        }).filter(new Func1<ClerkHistoryPerformancesBean, Boolean>()
        {
            @Override
            public Boolean call(ClerkHistoryPerformancesBean clerkHistoryPerformancesBean)
            {
                return clerkHistoryPerformancesBean != null;
            }
        }).subscribe(new Action1<ClerkHistoryPerformancesBean>()
        {
            @Override
            public void call(ClerkHistoryPerformancesBean clerkHistoryPerformancesBean)
            {
                // A failure to serialise the bean for the log is caught, so it never stops the
                // caching and rendering below.
                try
                {
                    VelvovexLog.info(TAG, "call: " + JsonUtil.toJson2(clerkHistoryPerformancesBean));
                }
                catch (Exception e)
                {
                    VelvovexLog.error(TAG, "call: ", e);
                }
                // Caching happens before rendering, so later income-type switches redraw this same
                // response.
                performancesBean = clerkHistoryPerformancesBean;
                updateAdapter(activity, context, clerkHistoryPerformancesBean);
            }
        });
    }

    /**
     * The filter step is used for its side effects: it updates the arrows and title from the new
     * period and always passes the value on. The map step then turns the period into a request.
     */
    private void applyPeriod(final Activity activity, final Context context, rx.Observable<StatisticsPeriod> statisticsPeriodObs)
    {
        statisticsPeriodObs.filter(new Func1<StatisticsPeriod, Boolean>()
        {
            @Override
            public Boolean call(StatisticsPeriod statisticsPeriod)
            {
                // The previous arrow shows only when the start's calendar day comes after the
                // setup day, and the next arrow only when the end's day comes before today. A
                // fresh day range ending now therefore hides the next arrow.
                prevArrow.setVisibility(statisticsPeriod.startsAfterSetupDate() ? View.VISIBLE:View.GONE);
                nextArrow.setVisibility(statisticsPeriod.endsBeforeToday() ? View.VISIBLE:View.GONE);
                // A day range shows a single date taken from its start; week and month ranges show
                // start-end. Any other type leaves the title unchanged.
                if (statisticsPeriod.getType() == StatisticsPeriod.TYPE_DAY)
                {
                    String text = TimeFormatUtil.formatTimestamp(statisticsPeriod.getStartTime(), "yyyy/MM/dd");
                    titleText.setText(text);
                }
                else if (statisticsPeriod.getType() == StatisticsPeriod.TYPE_MONTH
                        || statisticsPeriod.getType() == StatisticsPeriod.TYPE_WEEK)
                {
                    String text = TimeFormatUtil.formatTimestamp(statisticsPeriod.getStartTime(), "yyyy/MM/dd")
                            + "-"
                            + TimeFormatUtil.formatTimestamp(statisticsPeriod.getEndTime(), "yyyy/MM/dd");
                    titleText.setText(text);
                }
                // Returns true so the value always reaches the map step.
                return true;
            }
        }).map(new Func1<StatisticsPeriod, QueryConfigBean>()
        {
            @Override
            public QueryConfigBean call(StatisticsPeriod statisticsPeriod)
            {
                QueryConfigBean result = new QueryConfigBean();
                result.setEndTime(statisticsPeriod.getEndTime() + "");
                // The request built here always asks with consume true, whatever the period's own
                // flag; the income choice only decides which list updateAdapter displays.
                result.setConsume(true);
                result.setStartTime(statisticsPeriod.getStartTime() + "");
                return result;
            }
        }).subscribe(new Action1<QueryConfigBean>()
        {
            @Override
            public void call(QueryConfigBean queryConfigBean)
            {
                queryPerformances(activity, context, queryConfigBean);
            }
        });
    }

    /**
     * Steps forward only when a period exists and ends on a day before today. Otherwise the stream
     * ends empty and no request is made.
     */
    private void shiftPeriodNext(final Activity activity, final Context context)
    {
        toObservable(period).filter(new Func1<StatisticsPeriod, Boolean>()
        {
            @Override
            public Boolean call(StatisticsPeriod statisticsPeriod)
            {
                return statisticsPeriod != null;
            }
        }).filter(new Func1<StatisticsPeriod, Boolean>()
        {
            @Override
            public Boolean call(StatisticsPeriod statisticsPeriod)
            {
                // Guards against stepping past today even when the next arrow's visibility is out
                // of date.
                return statisticsPeriod.endsBeforeToday();
            }
        }).map(new Func1<StatisticsPeriod, QueryConfigBean>()
        {
            @Override
            public QueryConfigBean call(StatisticsPeriod statisticsPeriod)
            {
                QueryConfigBean result = new QueryConfigBean();
                // nextEnd and nextStart are both computed from the old endTime before either
                // setter runs; setting endTime first would shift the start calculation by one more
                // period.
                long nextEnd = statisticsPeriod.nextEnd();
                result.setEndTime(nextEnd + "");
                long nextStart = statisticsPeriod.nextStart();
                result.setStartTime(nextStart + "");
                result.setConsume(true);
                // Writes the new bounds into the shared period object in place, so period points
                // at the shifted range without being reassigned.
                statisticsPeriod.setEndTime(Long.parseLong(result.getEndTime()));
                statisticsPeriod.setStartTime(Long.parseLong(result.getStartTime()));
                prevArrow.setVisibility(statisticsPeriod.startsAfterSetupDate() ? View.VISIBLE:View.GONE);
                nextArrow.setVisibility(statisticsPeriod.endsBeforeToday() ? View.VISIBLE:View.GONE);
                if (statisticsPeriod.getType() == StatisticsPeriod.TYPE_DAY)
                {
                    // After a shift, a day range's title comes from the end time, whereas
                    // applyPeriod uses the start time.
                    String text = TimeFormatUtil.formatTimestamp(statisticsPeriod.getEndTime(), "yyyy/MM/dd");
                    titleText.setText(text);
                }
                else if (statisticsPeriod.getType() == StatisticsPeriod.TYPE_WEEK
                        || statisticsPeriod.getType() == StatisticsPeriod.TYPE_MONTH)
                {
                    String text = TimeFormatUtil.formatTimestamp(statisticsPeriod.getStartTime(), "yyyy/MM/dd")
                            + "-"
                            + TimeFormatUtil.formatTimestamp(statisticsPeriod.getEndTime(), "yyyy/MM/dd");
                    titleText.setText(text);
                }
                return result;
            }
        }).subscribe(new Subscriber<QueryConfigBean>()
        {
            @Override
            public void onCompleted()
            {
                VelvovexLog.info(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e)
            {
                VelvovexLog.error(TAG, "onError: ", e);
            }

            @Override
            public void onNext(QueryConfigBean queryConfigBean)
            {
                queryPerformances(activity, context, queryConfigBean);
            }
        });
    }

    /**
     * Steps backward only when a period exists and its start's day comes after the setup day, so
     * the range never moves to a day before setup.
     */
    private void shiftPeriodPrevious(final Activity activity, final Context context)
    {
        toObservable(period).filter(new Func1<StatisticsPeriod, Boolean>()
        {
            @Override
            public Boolean call(StatisticsPeriod statisticsPeriod)
            {
                return statisticsPeriod != null;
            }
        }).filter(new Func1<StatisticsPeriod, Boolean>()
        {
            @Override
            public Boolean call(StatisticsPeriod statisticsPeriod)
            {
                return statisticsPeriod.startsAfterSetupDate();
            }
        }).filter(new Func1<StatisticsPeriod, Boolean>()
        {
            @Override
            public Boolean call(StatisticsPeriod statisticsPeriod)
            {
                return true;
            }
        }).map(new Func1<StatisticsPeriod, QueryConfigBean>()
        {
            @Override
            public QueryConfigBean call(StatisticsPeriod statisticsPeriod)
            {
                QueryConfigBean result = new QueryConfigBean();
                // Both bounds derive from the current endTime; previousStart is then clamped up to
                // setupDate, so a range reaching back to setup starts at setup.
                result.setEndTime(statisticsPeriod.previousEnd() + "");
                result.setStartTime(statisticsPeriod.previousStart() + "");
                result.setConsume(true);
                statisticsPeriod.setEndTime(Long.parseLong(result.getEndTime()));
                statisticsPeriod.setStartTime(Long.parseLong(result.getStartTime()));
                prevArrow.setVisibility(statisticsPeriod.startsAfterSetupDate() ? View.VISIBLE:View.GONE);
                nextArrow.setVisibility(statisticsPeriod.endsBeforeToday() ? View.VISIBLE:View.GONE);
                if (statisticsPeriod.getType() == StatisticsPeriod.TYPE_DAY)
                {
                    String text = TimeFormatUtil.formatTimestamp(statisticsPeriod.getEndTime(), "yyyy/MM/dd");
                    titleText.setText(text);
                }
                else if (statisticsPeriod.getType() == StatisticsPeriod.TYPE_WEEK
                        || statisticsPeriod.getType() == StatisticsPeriod.TYPE_MONTH)
                {
                    String text = TimeFormatUtil.formatTimestamp(statisticsPeriod.getStartTime(), "yyyy/MM/dd")
                            + "-"
                            + TimeFormatUtil.formatTimestamp(statisticsPeriod.getEndTime(), "yyyy/MM/dd");
                    titleText.setText(text);
                }
                return result;
            }
        }).subscribe(new Subscriber<QueryConfigBean>()
        {
            @Override
            public void onCompleted()
            {
                VelvovexLog.info(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e)
            {
                VelvovexLog.error(TAG, "onError: ", e);
            }

            @Override
            public void onNext(QueryConfigBean queryConfigBean)
            {
                queryPerformances(activity, context, queryConfigBean);
            }
        });
    }

    /**
     * Wiring order matters: every callback must be registered before the two set calls at the end,
     * because those calls trigger the first load.
     */
    private void bindAll(Activity activity, Context context)
    {
        observeDayTab(activity, context);
        observeWeekTab(activity, context);
        observeMonthTab(activity, context);
        bindNextArrowClick(activity, context);
        bindPrevArrowClick(activity, context);
        bindConsumeSwitch(activity, context);
        bindRechargeSwitch(activity, context);
        bindRefreshListener(activity, context);
        // The change from 0 to dayTabIndex fires observeDayTab, which builds today's range and
        // starts the first query. The same change also bolds the day tab.
        timeTabIndex.set(dayTabIndex);
        // The change from false to true fires bindConsumeSwitch and the income-tab callbacks. With
        // no cached response yet, the redraw it asks for is dropped as null.
        incomeTypeSelected.set(true);
    }

    /**
     * Creates the adapter on the first response and attaches it to the list view; later responses
     * replace its data and notify. With no period, no data is passed to the adapter.
     */
    private void updateAdapter(Activity activity, Context context, ClerkHistoryPerformancesBean bean)
    {
        if (adapter == null)
        {
            adapter = new ClerkPerformanceStatisticsAdapter(activity, context);
            if (period != null)
            {
                if (period.isConsume())
                {
                    // Mode 1 goes with the consume list and mode 2 with the recharge list; both
                    // lists are sorted by amount, largest first, before being handed over.
                    adapter.setData(sortByPerformanceDesc(bean.getConsumPerformances()), 1);
                }
                else
                {
                    adapter.setData(sortByPerformanceDesc(bean.getRechargePerformances()), 2);
                }
            }
            listView.setAdapter(adapter);
        }
        else
        {
            if (period != null)
            {
                if (period.isConsume())
                {
                    adapter.setData(sortByPerformanceDesc(bean.getConsumPerformances()), 1);
                }
                else
                {
                    adapter.setData(sortByPerformanceDesc(bean.getRechargePerformances()), 2);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the two income tabs and keeps them in step with incomeTypeSelected in both
     * directions: a tap sets the flag, and a change to the flag selects the matching tab.
     */
    private void setupIncomeTabs(final Activity activity, final Context context)
    {
        // 设置tab
        incomeTypeTabs.setTabStripColors(Color.parseColor("#008AE9"), Color.parseColor("#44DD00"));
        int incomeTypeTabWidth = context.getResources().getDimensionPixelSize(R.dimen
                .clerperformance_statistics_income_tabwidth);
        incomeTypeTabs.setTabWidth(AutoUtils.getPercentWidthSize(incomeTypeTabWidth), true);
        incomeTypeTabs.addTab(0, createLaborTab(activity,context));
        incomeTypeTabs.addTab(1, createSalesCardTab(activity,context));
        incomeTypeTabs.initStrip();
        int stripWidth = context.getResources().getDimensionPixelSize(R.dimen.bus_statistics_stripwidth);
        incomeTypeTabs.setStripWidth(AutoUtils.getPercentWidthSize(stripWidth));
        // 监听tab选择改变
        incomeTypeTabs.setOnSelectedCallBack(new TabLayout.OnSelectedCallBack()
        {
            @Override
            public void onSelected(int i)
            {
                // Position 0 sets true (consume) and position 1 sets false (recharge); any other
                // position is ignored.
                switch (i)
                {
                    case 0://劳动
                        incomeTypeSelected.set(true);
                        break;
                    case 1://售卡
                        incomeTypeSelected.set(false);
                        break;
                }
            }
        });
        // Lets code that sets the flag, such as bindAll, move the tab strip too. If selectTab
        // reports back through onSelected, the value is already equal, so ObservableBoolean does
        // not notify again and the loop stops.
        incomeTypeSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (incomeTypeSelected.get())
                {
                    incomeTypeTabs.selectTab(0);// 劳动
                }
                else
                {
                    incomeTypeTabs.selectTab(1);// 售卡
                }
            }
        });
    }

    /**
     * Builds the day, week and month tabs and keeps timeTabs and timeTabIndex in step both ways.
     */
    private void setupTimeTabs(final Activity activity, final Context context)
    {
        // 设置tab
        int timeTabWidth = context.getResources().getDimensionPixelSize(R.dimen.clerperformance_statistics_time_tabwidth);
        timeTabs.setTabWidth(AutoUtils.getPercentWidthSize(timeTabWidth), true);
        timeTabs.addTab(0, createDayTab(activity,context));
        timeTabs.addTab(1, createWeekTab(activity,context));
        timeTabs.addTab(2, createMonthTab(activity,context));
        timeTabs.initStrip();
        int stripWidth = context.getResources().getDimensionPixelSize(R.dimen.bus_statistics_stripwidth);
        timeTabs.setStripWidth(AutoUtils.getPercentWidthSize(stripWidth));
        // 监听tab选择改变
        timeTabs.setOnSelectedCallBack(new TabLayout.OnSelectedCallBack()
        {
            @Override
            public void onSelected(int i)
            {
                // Maps positions to the index constants: 0 goes to dayTabIndex (1), 1 to
                // weekTabIndex (3) and 2 to monthTabIndex (2).
                switch (i)
                {
                    case 0://日
                        timeTabIndex.set(dayTabIndex);
                        break;
                    case 1://周
                        timeTabIndex.set(weekTabIndex);
                        break;
                    case 2://月
                        timeTabIndex.set(monthTabIndex);
                        break;
                }
            }
        });
        // Translates the stored value back into a tab position, so that bindAll's initial set also
        // highlights the day tab on the strip.
        timeTabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                int index = timeTabIndex.get();
                switch (index)
                {
                    case dayTabIndex://日
                        timeTabs.selectTab(0);
                        break;
                    case weekTabIndex://周
                        timeTabs.selectTab(1);
                        break;
                    case monthTabIndex://月
                        timeTabs.selectTab(2);
                        break;
                }
            }
        });
    }

    private void setupTabs(final Activity activity, final Context context)
    {
        setupTimeTabs(activity,context);
        setupIncomeTabs(activity,context);
    }

    /**
     * Creates the day tab view and bolds its label while the day range is active, greying it
     * otherwise. The week and month tabs use the same pattern.
     */
    private View createDayTab(final Activity activity, final Context context)
    {
        // Inflated with no parent because TabLayout.addTab attaches the view.
        View view = LayoutInflater.from(activity).inflate(R.layout.clerkperformaceview_statistics_time_tab, null);
        final TextView nameText = (TextView) view.findViewById(R.id.id_name);
        nameText.setText("日");
        // This callback is added during setupTabs, before bindAll sets timeTabIndex, so the label
        // style is correct from the first change.
        timeTabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if(timeTabIndex.get() == dayTabIndex)
                {
                    nameText.setTextAppearance(context,R.style.style_bold_black15);
                }
                else
                {
                    nameText.setTextAppearance(context,R.style.style_content_tip15);
                }
            }
        });
        return view;
    }

    /**
     * Tab for the consume list: bold while incomeTypeSelected is true. The sales-card tab below is
     * its mirror image.
     */
    private View createLaborTab(final Activity activity, final Context context)
    {
        View view = LayoutInflater.from(activity).inflate(R.layout.clerkperformaceview_statistics_time_tab, null);
        final TextView nameText = (TextView) view.findViewById(R.id.id_name);
        nameText.setText("劳动");
        incomeTypeSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if(incomeTypeSelected.get())
                {
                    nameText.setTextAppearance(context,R.style.style_bold_black15);
                }
                else
                {
                    nameText.setTextAppearance(context,R.style.style_content_tip15);
                }
            }
        });
        return view;
    }

    private View createMonthTab(final Activity activity, final Context context)
    {
        View view = LayoutInflater.from(activity).inflate(R.layout.clerkperformaceview_statistics_time_tab, null);
        final TextView nameText = (TextView) view.findViewById(R.id.id_name);
        nameText.setText("月");
        timeTabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if(timeTabIndex.get() == monthTabIndex)
                {
                    nameText.setTextAppearance(context,R.style.style_bold_black15);
                }
                else
                {
                    nameText.setTextAppearance(context,R.style.style_content_tip15);
                }
            }
        });
        return view;
    }

    private View createSalesCardTab(final Activity activity, final Context context)
    {
        View view = LayoutInflater.from(activity).inflate(R.layout.clerkperformaceview_statistics_time_tab, null);
        final TextView nameText = (TextView) view.findViewById(R.id.id_name);
        nameText.setText("售卡");
        incomeTypeSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if(!incomeTypeSelected.get())
                {
                    nameText.setTextAppearance(context,R.style.style_bold_black15);
                }
                else
                {
                    nameText.setTextAppearance(context,R.style.style_content_tip15);
                }
            }
        });
        return view;
    }

    private View createWeekTab(final Activity activity, final Context context)
    {
        View view = LayoutInflater.from(activity).inflate(R.layout.clerkperformaceview_statistics_time_tab, null);
        final TextView nameText = (TextView) view.findViewById(R.id.id_name);
        nameText.setText("周");
        timeTabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (timeTabIndex.get() == weekTabIndex)
                {
                    nameText.setTextAppearance(context, R.style.style_bold_black15);
                }
                else
                {
                    nameText.setTextAppearance(context, R.style.style_content_tip15);
                }
            }
        });
        return view;
    }

    /**
     * A pull reloads the current period with a fresh request; nothing is sent if no period exists
     * yet.
     */
    private void bindRefreshListener(final Activity activity, final Context context)
    {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener()
        {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout)
            {
                toObservable(period).filter(new Func1<StatisticsPeriod, Boolean>()
                {
                    @Override
                    public Boolean call(StatisticsPeriod statisticsPeriod)
                    {
                        // Tests the field period rather than the emitted value; both are the same
                        // object because toObservable was given period.
                        return period != null;
                    }
                }).map(new Func1<StatisticsPeriod, QueryConfigBean>()
                {
                    @Override
                    public QueryConfigBean call(StatisticsPeriod statisticsPeriod)
                    {
                        QueryConfigBean queryConfigBean = new QueryConfigBean();
                        // Unlike applyPeriod and the arrows, a refresh request sets consume to
                        // false.
                        queryConfigBean.setConsume(false);
                        queryConfigBean.setStartTime(statisticsPeriod.getStartTime() + "");
                        queryConfigBean.setEndTime(statisticsPeriod.getEndTime() + "");
                        return queryConfigBean;
                    }
                }).subscribe(new Action1<QueryConfigBean>()
                {
                    @Override
                    public void call(QueryConfigBean queryConfigBean)
                    {
                        queryPerformances(activity, context, queryConfigBean);
                    }
                });
            }
        });
    }

    /**
     * Logs the requested bounds, then sends one request and renders the response. The refresh
     * indicator is finished when the request completes or fails.
     */
    private void queryPerformances(final Activity activity, final Context context, QueryConfigBean configBean)
    {
        // formatTimestampString is given millisecond strings; a formatting failure, or a null
        // configBean, is caught here so the code can still reach the filter.
        try
        {
            VelvovexLog.info(TAG, "queryData: " + TimeFormatUtil.formatTimestampString(configBean.getStartTime(), "时间：yyyy/M/dd HH:mm"));
            VelvovexLog.info(TAG, "queryData: " + TimeFormatUtil.formatTimestampString(configBean.getEndTime(), "时间：yyyy/M/dd HH:mm"));
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "queryData: ", e);
        }
        // A null config is dropped here, so no request is sent for it.
        rx.Observable.just(configBean).filter(new Func1<QueryConfigBean, Boolean>()
        {
            @Override
            public Boolean call(QueryConfigBean queryConfigBean)
            {
                return queryConfigBean != null;
            }
        }).flatMap(new Func1<QueryConfigBean, rx.Observable<ClerkHistoryPerformancesBean>>()
        {
            @Override
            public rx.Observable<ClerkHistoryPerformancesBean> call(QueryConfigBean queryConfigBean)
            {
                // The request receives whatever lifecycleProvider holds at this moment; the field
                // is null until setLifecycleProvider has been called.
                return RetroitRequset.Companion.getInstance().getClerkHistoryPerformances(activity, context,
                        lifecycleProvider, queryConfigBean);
            }
        }).subscribe(new SimpleAction<ClerkHistoryPerformancesBean>()
        {
            @Override
            public void onNext(ClerkHistoryPerformancesBean bean)
            {
                super.onNext(bean);
                handlePerformances(activity, context, bean);
            }

            @Override
            public void onCompleted()
            {
                super.onCompleted();
                // Finishing in both onCompleted and onError stops the refresh indicator whether
                // the request succeeds or fails.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sorts in place and returns the same list, so the cached performancesBean's list is reordered
     * too. For example, amounts 5, 20 and 10 come back as 20, 10 and 5.
     */
    private List<ClerkHistoryDetailPerformanceBean> sortByPerformanceDesc(
            List<ClerkHistoryDetailPerformanceBean> performances)
    {
        // Lists that ListUtil.isEmpty reports as empty are returned as they are, without sorting.
        if (ListUtil.isEmpty(performances))
        {
            return performances;
        }
        Collections.sort(performances, new Comparator<ClerkHistoryDetailPerformanceBean>()
        {
            @Override
            public int compare(ClerkHistoryDetailPerformanceBean lhs, ClerkHistoryDetailPerformanceBean rhs)
            {
                // Returns 0 for equal amounts, so they keep their existing order.
                return lhs.getPerformanceMoney() > rhs.getPerformanceMoney() ? -1
                        : (lhs.getPerformanceMoney() < rhs.getPerformanceMoney() ? 1 : 0);
            }
        });
        return performances;
    }

    /**
     * Builds a day range when the day tab becomes active: from the day start given by
     * getDayStart(now) up to now.
     */
    private void observeDayTab(final Activity activity, final Context context)
    {
        timeTabIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (timeTabIndex.get() == dayTabIndex)
                {
                    long currentTime = System.currentTimeMillis();
                    StatisticsPeriod curPeriod = new StatisticsPeriod();
                    long startInDay = TimerHelpUtil.getDayStart(currentTime);
                    // The day start is not clamped to setupDate, unlike the week and month starts.
                    curPeriod.setStartTime(startInDay);
                    // The end is the current moment, so endsBeforeToday is false and the next
                    // arrow is hidden for this range.
                    curPeriod.setEndTime(currentTime);
                    curPeriod.setType(StatisticsPeriod.TYPE_DAY);
                    curPeriod.setConsume(incomeTypeSelected.get());
                    period = curPeriod;
                    applyPeriod(activity, context, rx.Observable.just(curPeriod));
                }
            }
        });
    }

    /**
     * Mirror of bindRechargeSwitch: when the flag becomes true, it marks the period as consume and
     * redraws the cached response without querying.
     */
    private void bindConsumeSwitch(final Activity activity, final Context context)
    {
        incomeTypeSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (incomeTypeSelected.get())
                {
                    toObservable(period).filter(new Func1<StatisticsPeriod, Boolean>()
                    {
                        @Override
                        public Boolean call(StatisticsPeriod statisticsPeriod)
                        {
                            return statisticsPeriod != null;
                        }
                    }).subscribe(new Action1<StatisticsPeriod>()
                    {
                        @Override
                        public void call(StatisticsPeriod statisticsPeriod)
                        {
                            statisticsPeriod.setConsume(true);
                            handlePerformances(activity, context, performancesBean);
                        }
                    });
                }
            }
        });
    }

    /**
     * Must run before releaseView, because the first query is sent from inside releaseView.
     */
    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * prepareView, bindView and detachView do nothing; all setup happens in releaseView.
     */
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
    public void releaseView(Activity activity, Context context)
    {
        // Tabs are set up before bindAll so that their label callbacks and tab-selection mirrors
        // are registered before the initial sets fire.
        setupTabs(activity,context);
        bindAll(activity, context);
    }

    /**
     * Inner (non-static) class for one time range: start and end in epoch milliseconds, a type,
     * the consume flag and the shop setup time. It also computes the neighbouring ranges and the
     * arrow conditions.
     */
    class StatisticsPeriod
    {
        /**
         * Range types checked by applyPeriod and the shift methods; these values are separate from
         * the tab index constants in the outer class.
         */
        public static final int TYPE_DAY = 1;
        public static final int TYPE_WEEK = 2;
        public static final int TYPE_MONTH = 3;
        /**
         * The product 86,400,000 is computed in int and fits; MILLIS_PER_DAY * 7 is computed as
         * long because the constant is a long, giving 604,800,000.
         */
        private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
        private long startTime;
        private long endTime;
        private int type;
        private boolean consume = true; // 消费业绩，默认
        /**
         * Shop setup time as a millisecond string; it serves as the lower bound for every start.
         */
        private String setupDate;

        /**
         * Reads the setup date from the shop info on each construction. A missing value becomes
         * "0", so clamping a current timestamp to it changes nothing.
         */
        public StatisticsPeriod()
        {
            setupDate = ShopInfoConstant.getHomePageInfo().getSetupDate();
            if (StringTools.isEmpty(setupDate))
            {
                setupDate = "0";
            }
        }

        /**
         * Compares calendar days as "yyyy/MM/dd" strings. With fixed-width, zero-padded fields,
         * string order matches date order, so a start on the day after setup gives a result above
         * zero.
         */
        private boolean startsAfterSetupDate()
        {
            String startAsDate = TimeFormatUtil.formatTimestamp(startTime, "yyyy/MM/dd");
            String setupAsDate = TimeFormatUtil.formatTimestampString(setupDate, "yyyy/MM/dd");
            // Equal days give 0 and therefore false, so a range starting on the setup day hides
            // the previous arrow.
            return startAsDate.compareTo(setupAsDate) > 0;
        }

        /**
         * End of the following range of the same type, derived from endTime. An unknown type
         * leaves result at 0.
         */
        private long nextEnd()
        {
            long result = 0;
            switch (type)
            {
                case TYPE_DAY:
                {
                    // Adds 86,400,000 ms to the end and takes getDayEnd of that instant, i.e. the
                    // next day's end.
                    result = TimerHelpUtil.getDayEnd(endTime + MILLIS_PER_DAY);
                    break;
                }
                case TYPE_WEEK:
                {
                    // Adds 604,800,000 ms so the instant falls inside the following week, then
                    // takes getWeekEnd of it.
                    result = TimerHelpUtil.getWeekEnd(endTime + MILLIS_PER_DAY * 7);
                    break;
                }
                case TYPE_MONTH:
                {
                    // Steps one day past the end of the current month and then takes the end of
                    // that month. The step must land inside the following month for the result
                    // to move exactly one month.
                    long timeInNextMonth = TimerHelpUtil.getMonthEnd(endTime) + MILLIS_PER_DAY;
                    result = TimerHelpUtil.getMonthEnd(timeInNextMonth);
                    break;
                }
            }
            // Caps the end at now, so stepping into the current day, week or month ends it at the
            // present moment.
            return Math.min(result, System.currentTimeMillis());
        }

        /**
         * Start of the following range, computed from endTime (not startTime) with the same
         * one-day or seven-day step as nextEnd.
         */
        private long nextStart()
        {
            long result = 0;
            switch (type)
            {
                case TYPE_DAY:
                {
                    result = TimerHelpUtil.getDayStart(endTime + MILLIS_PER_DAY);
                    break;
                }
                case TYPE_WEEK:
                {
                    result = TimerHelpUtil.getWeekStart(endTime + MILLIS_PER_DAY * 7);
                    break;
                }
                case TYPE_MONTH:
                {
                    long timeInNextMonth = TimerHelpUtil.getMonthEnd(endTime) + MILLIS_PER_DAY;
                    result = TimerHelpUtil.getMonthStart(timeInNextMonth);
                    break;
                }
            }
            // Clamps the start to the setup time; an unknown type's 0 is raised to the setup time.
            return Math.max(result, Long.parseLong(setupDate));
        }

        /**
         * End of the preceding range, computed from endTime by subtracting one day or one week, or
         * through getPreviousMonthEnd for months.
         */
        private long previousEnd()
        {
            long result = 0;
            switch (type)
            {
                case TYPE_DAY:
                {
                    result = TimerHelpUtil.getDayEnd(endTime - MILLIS_PER_DAY);
                    break;
                }
                case TYPE_WEEK:
                {
                    result = TimerHelpUtil.getWeekEnd(endTime - MILLIS_PER_DAY * 7);
                    break;
                }
                case TYPE_MONTH:
                {
                    // The month case delegates to TimerHelpUtil instead of subtracting a fixed
                    // span, because months differ in length.
                    result = TimerHelpUtil.getPreviousMonthEnd(endTime);
                    break;
                }
            }
            return Math.min(result,System.currentTimeMillis());
        }

        /**
         * Start of the preceding range, computed from endTime with the same steps as previousEnd.
         */
        private long previousStart()
        {
            long result = 0;
            switch (type)
            {
                case TYPE_DAY:
                {
                    result = TimerHelpUtil.getDayStart(endTime - MILLIS_PER_DAY);
                    break;
                }
                case TYPE_WEEK:
                {
                    result = TimerHelpUtil.getWeekStart(endTime - MILLIS_PER_DAY * 7);
                    break;
                }
                case TYPE_MONTH:
                {
                    result = TimerHelpUtil.getPreviousMonthStart(endTime);
                    break;
                }
            }
            // Clamping to the setup time keeps a backward step from starting before setup; that
            // range's start then equals the setup time.
            return Math.max(result, Long.parseLong(setupDate));
        }

        /**
         * True only when the end's calendar day comes before today's, compared as "yyyy/MM/dd"
         * strings. Any end time later today gives equal strings and therefore false.
         */
        private boolean endsBeforeToday()
        {
            long currentTime = System.currentTimeMillis();
            String todayAsDate = TimeFormatUtil.formatTimestamp(currentTime, "yyyy/MM/dd");
            String endAsDate = TimeFormatUtil.formatTimestamp(endTime, "yyyy/MM/dd");
            return todayAsDate.compareTo(endAsDate) > 0;
        }

        public long getEndTime()
        {
            return endTime;
        }

        public int getType()
        {
            return type;
        }

        public long getStartTime()
        {
            return startTime;
        }

        public boolean isConsume()
        {
            return consume;
        }

        public void setEndTime(long endTime)
        {
            this.endTime = endTime;
        }

        public void setConsume(boolean consume)
        {
            this.consume = consume;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public void setStartTime(long startTime)
        {
            this.startTime = startTime;
        }
    }

    /**
     * Request parameters: start and end are decimal millisecond strings made by concatenating a
     * long with "", and the shift methods parse them back with Long.parseLong.
     */
    public static class QueryConfigBean
    {
        private String startTime;
        private String endTime;
        private boolean consume;
        // Whether the request shows the progress dialog; no caller sets it, so it stays false.
        private boolean showProgress;

        public String getEndTime()
        {
            return endTime;
        }

        public String getStartTime()
        {
            return startTime;
        }

        public boolean isConsume()
        {
            return consume;
        }

        public boolean isShowProgress()
        {
            return showProgress;
        }

        public void setEndTime(String endTime)
        {
            this.endTime = endTime;
        }

        public void setConsume(boolean consume)
        {
            this.consume = consume;
        }

        public void setStartTime(String startTime)
        {
            this.startTime = startTime;
        }
    }
}
