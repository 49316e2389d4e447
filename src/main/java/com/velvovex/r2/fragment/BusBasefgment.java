/*
 * Shows an income overview with a curve chart and a three-page pager of detail pages, in day mode
 * when timeType equals DAY_TYPE and month mode otherwise. onCreateView builds the views, hands the
 * binding, pager, view model and curve helper to a BusFragmentManager, and subscribes to two of
 * its streams. The detail stream loads the selected page's detail and fills the summary labels.
 * The pop stream reloads the day or month list for a new date and redraws the curve. setConfig and
 * setTimeType must be called before the view is created, because the index computations read
 * config and view setup reads timeType. onStart, onStop and onHiddenChanged together report how
 * long the page stayed visible.
 */
package com.velvovex.r2.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.BusDetailfgAdapter;
import com.velvovex.r2.commomview.YourScrollableViewPager;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.control.CurveDrawableHelperImpl;
import com.velvovex.r2.databinding.ViewBusdataBinding;
import com.velvovex.r2.datamanager.BussinessDataManager;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.BussinessDay;
import com.velvovex.r2.httprequest.bean.BussinessDetailBean;
import com.velvovex.r2.httprequest.bean.BussinessMonth;
import com.velvovex.r2.httprequest.bean.ShopAccountNumBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.BusFragmentManager;
import com.velvovex.r2.model.BusStaticsticsViewModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.viewconfig.BussiStaticsConfig;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Description : 营业数据 + 按天按月的日历列表
 * PackageName : com.velvovex.r2.fragment
 */
public class BusBasefgment extends Fragment
{
    private static final String TAG = "BusBasefgment";
    private ViewBusdataBinding binding;
    private BusDetailfgAdapter adapter;
    /**
     * The three detail pages behind the pager, rebuilt by setupDetailPages; each PageSelectAction
     * position is used as an index here, so it must lie between 0 and 2.
     */
    private List<BusDetailFgment> fragments = new ArrayList<>();
    /**
     * Passed to every detail page as well, so state set on it here, such as setDataType in the
     * example-data click, is seen by those pages too.
     */
    private BussinessDataManager dataManager = new BussinessDataManager();
    /**
     * Its time is read by setConfig and by both index computations, so it must be set before any
     * list arrives.
     */
    private BussiStaticsConfig config;
    /**
     * The manager's pop and detail subscriptions; both are released before onCreateView subscribes
     * again and in onDestroy.
     */
    private Subscription popSubscription;
    private Subscription detailSubscription;
    // 当前使用的时间类型
    private int timeType = DAY_TYPE;
    private static final int DAY_TYPE = 1;
    private final int initialTimeType = DAY_TYPE;
    // 记录当前是否处于隐藏状态，用于停留时长统计
    private boolean isHidden;
    /**
     * Bound to the layout in initViews and also handed to the manager, so labels can be written
     * from both sides.
     */
    private BusStaticsticsViewModel viewModel = new BusStaticsticsViewModel();
    /**
     * Stays null until initViews creates it; configureManager runs after initViews so that the
     * manager receives the instance.
     */
    private CurveDrawableHelperImpl drawableHelper = null;
    private BusFragmentManager fragmentManager = new BusFragmentManager();
    /**
     * Assigned in setupTouchListener, so setupDetailPages and configureManager must run after that
     * call.
     */
    private YourScrollableViewPager viewPager;
    /**
     * Holds the most recent day or month list request started by loadData.
     */
    private Subscription dataSubscription;
    // 这个时间使用System.currentTimeMillis(),从1970-1-1计算起的毫秒数。
    private long lastActiveTime = 0;


    /**
     * Integer division truncates to whole seconds; for example, 5999 ms is reported as "5".
     */
    private EventKeyValueBean buildTimeEvent(long durationMilliSeconds)
    {
        EventKeyValueBean eventKeyValueBean = new EventKeyValueBean();
        eventKeyValueBean.setKey("time");
        eventKeyValueBean.setValue(String.valueOf(durationMilliSeconds / 1000));
        return eventKeyValueBean;
    }


    /**
     * Only stores the value; pages, the manager and the pop stream pick it up at the next
     * onCreateView.
     */
    public void setTimeType(int timeType)
    {
        this.timeType = timeType;
    }


    /**
     * An empty config time falls back to the current milliseconds as a string, so the manager
     * starts at now; config itself is still kept for the index computations.
     */
    public void setConfig(BussiStaticsConfig config)
    {
        this.config = config;
        if (StringTools.isEmpty(config.getTime()))
        {
            //如果config的time为空，则用系统当时来初始化
            fragmentManager.setInitTime(String.valueOf(System.currentTimeMillis()));
        }
        else
        {
            fragmentManager.setInitTime(config.getTime());
        }
    }

    // 配置管理员
    private void configureManager()
    {
        // Must run after initViews and setupTouchListener, which create drawableHelper and assign
        // viewPager.
        fragmentManager.setDrawableHelper(drawableHelper);
        fragmentManager.setTimeType(timeType);
        fragmentManager.setActivity(getActivity());
        // The host activity must implement ActivityLifecycleProvider, or this cast throws
        // ClassCastException; the same cast is repeated for every request in this class.
        fragmentManager.setActivityLifecycleProvider((ActivityLifecycleProvider) getActivity());
        fragmentManager.setContext(getActivity().getApplicationContext());
        fragmentManager.setmViewPager(viewPager);
        fragmentManager.setmBusStaticsticsViewModel(viewModel);
        fragmentManager.setmViewBusdataBinding(binding);
    }

    // 单独执行loadData
    private void loadData()
    {
        // The fetch uses the manager's currently selected date, so it follows swipes and
        // refreshes.
        if (isDayMode())
        {
            loadDayData();
        }
        else
        {
            loadMonthData();
        }
    }

    // 初始化View
    private void initViews()
    {
        // The view model has to be attached before the async account check below can toggle
        // nodata.
        binding.setViewModel(viewModel);
        adapter = new BusDetailfgAdapter(getChildFragmentManager());
        drawableHelper = new CurveDrawableHelperImpl(getActivity(), getActivity().getApplicationContext());
        if (isDayMode())
        {
            viewModel.titleLebel.set("日收入总览");
        }
        else
        {
            viewModel.titleLebel.set("月收入总览");
        }
        // Requests the shop account count, bound to the activity lifecycle; the result decides
        // whether the no-data state with an example button is shown.
        Observable<ShopAccountNumBean> numNeedObservable = RetroitRequset.Companion.getInstance().getShopAccountNum(getActivity(), getActivity().getApplicationContext(), (ActivityLifecycleProvider) getActivity());

        numNeedObservable.subscribe(new SimpleAction<ShopAccountNumBean>()
        {
            @Override
            public void onNext(ShopAccountNumBean bean)
            {
                // A used count below 1 switches to the no-data state; otherwise the screen is left
                // unchanged.
                if (bean.getUsedNum() < 1)
                {
                    viewModel.nodata.set(true);
                    VelvovexLog.info(TAG, "setClick 01: ");
                    viewModel.exampleDataClickOb.set(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Switches the data manager to type 1, hides the no-data state and
                            // clears the listener so the button acts once, then refreshes the
                            // manager and reloads the list for its current date.
                            sendSampleEvent();
                            dataManager.setDataType(1);
                            VelvovexLog.info(TAG, "setClick 02: ");
                            viewModel.nodata.set(false);
                            viewModel.exampleDataClickOb.set(null);
                            fragmentManager.refresh();
                            loadData();
                        }
                    });
                }
            }
        });
    }

    private boolean isCurrentMonth(BussinessDataManager.Date date)
    {
        // The reference "current" date is the value of ShopInfoConstant.getShopName() parsed as a
        // date; only year and month are compared here.
        BussinessDataManager.Date currentDate = BussinessDataManager.parseDate(ShopInfoConstant.getShopName());
        return currentDate.getMonth() == date.getMonth() && currentDate.getYear() == date.getYear();
    }


    private boolean isCurrentDay(BussinessDataManager.Date date)
    {
        // Same reference date as isCurrentMonth, but the day must also match.
        BussinessDataManager.Date currentDate = BussinessDataManager.parseDate(ShopInfoConstant.getShopName());
        return currentDate.getDay() == date.getDay() && currentDate.getMonth() == date.getMonth() && currentDate.getYear() == date.getYear();
    }

    // 加载按天的数据
    private void loadDayData()
    {
        // After the day list arrives, the flatMap pushes data, mode and the limit and selected
        // indexes into the curve helper, then points the curve at the selected position before
        // handing the list on.
        dataSubscription = dataManager.getBussinessDays(getActivity(), getActivity().getApplicationContext(), (ActivityLifecycleProvider) getActivity(), fragmentManager.getmPageSelectAction().getDate()).flatMap(new Func1<List<BussinessDay>, Observable<List<BussinessDay>>>()
        {
            @Override
            public Observable<List<BussinessDay>> call(List<BussinessDay> bussinessDays)
            {
                drawableHelper.setDailyData(bussinessDays);
                drawableHelper.setDateMode(timeType);
                int[] result = computeDayIndexes(bussinessDays);
                int limitIndex = result[0];
                int selectedIndex = result[1];
                drawableHelper.setLimitIndex(limitIndex);
                drawableHelper.setSelectedIndex(selectedIndex);
                // A null list gives a length of 0, so the clamp below yields -1.
                int length = ListUtil.isEmpty(bussinessDays)?0:bussinessDays.size();
                for (BussinessDay bussinessDay : bussinessDays)
                {
                    VelvovexLog.info("chy11", "setDate: "+TimeFormatUtil.formatTimestampString(bussinessDay.getDate(),"yyyy/M/dd HH:mm:ss"));
                }
                // Clamps the selected index to the last entry; with 30 days and selectedIndex 10
                // the result is 10, and with an empty list it is min(MAX_VALUE, -1) = -1.
                binding.curveView.setSelectedPosition(Math.min(selectedIndex, length-1), false);
                // The helper is attached after all its fields are set, so the curve draws with
                // complete data.
                binding.curveView.setDrawHelper(drawableHelper);
                return Observable.just(bussinessDays);
            }
        }).subscribe(new SimpleAction<List<BussinessDay>>()
        {
            @Override
            public void onNext(List<BussinessDay> bussinessDays)
            {
                VelvovexLog.info("BusBasefgment", "onNext: " + JsonUtil.listToJson(bussinessDays));
            }
        });
    }


    /**
     * Clearing first keeps the list at exactly three pages when the view is created again; each
     * page gets the current timeType, the shared data manager and the lifecycle provider, and a
     * new adapter is set on the pager.
     */
    private void setupDetailPages()
    {
        fragments.clear();
        for (int index = 0; index < 3; index++)
        {
            BusDetailFgment fragment = new BusDetailFgment();
            fragment.setDateType(timeType);
            fragment.setDataManager(dataManager);
            fragment.setLifecycleProvider((ActivityLifecycleProvider) getActivity());
            fragments.add(fragment);
        }
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);

    }

    /**
     * Follows the same steps as loadDayData, but only the limit index goes to the helper; the
     * selected index is used only for the curve position.
     */
    private void loadMonthData()
    {
        dataSubscription = dataManager.getBussinessMonths(getActivity(), getActivity().getApplicationContext(), (ActivityLifecycleProvider) getActivity(), fragmentManager.getmPageSelectAction().getDate()).flatMap(new Func1<List<BussinessMonth>, Observable<List<BussinessMonth>>>()
        {
            @Override
            public Observable<List<BussinessMonth>> call(List<BussinessMonth> bussinessMonths)
            {
                drawableHelper.setMonthlyData(bussinessMonths);
                drawableHelper.setDateMode(timeType);
                int[] result = computeMonthIndexes(bussinessMonths);
                int limitIndex = result[0];
                int selectedIndex = result[1];
                drawableHelper.setLimitIndex(limitIndex);
                int length = ListUtil.isEmpty(bussinessMonths) ? 0 : bussinessMonths.size();
                // With 12 months and no matching config month, selectedIndex is MAX_VALUE and the
                // clamp picks index 11.
                binding.curveView.setSelectedPosition(Math.min(selectedIndex, length - 1), false);
                binding.curveView.setDrawHelper(drawableHelper);
                return Observable.just(bussinessMonths);
            }
        }).subscribe(new SimpleAction<List<BussinessMonth>>()
        {
            @Override
            public void onNext(List<BussinessMonth> bussinessMonths)
            {
                VelvovexLog.info("BusBasefgment", "onNext: " + JsonUtil.listToJson(bussinessMonths));
            }
        });
    }

    private void setupTouchListener()
    {
        // viewPager is assigned here rather than in initViews, which is why this runs before
        // setupDetailPages.
        viewPager = binding.pager;
        viewPager.setOnTouchListener(new View.OnTouchListener()
        {
            private float mStartDragX;

            private float mStartDragY;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                VelvovexLog.info(TAG, "onTouch: ");
                // Returning true consumes the event so the pager does not scroll; only move events
                // can be blocked, while a down event just records the starting point.
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        mStartDragX = event.getX();
                        mStartDragY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float absDiffX = Math.abs(mStartDragX - event.getX());
                        float absDiffY = Math.abs(mStartDragY - event.getY());
                        // Only mostly horizontal drags are checked; for example, starting at
                        // (100,50) and now at (160,70) gives dx 60 > dy 20, and since x grew it is
                        // a rightward drag checked against shouldBlockPrevious.
                        if (absDiffX > absDiffY)
                        {
                            if (mStartDragX < event.getX())
                            {
                                VelvovexLog.info(TAG, "onTouch: 01");
                                return shouldBlockPrevious();
                            }
                            else if (mStartDragX > event.getX())
                            {
                                VelvovexLog.info(TAG, "onTouch: 02");
                                return shouldBlockNext();
                            }
                        }
                }
                // Vertical-dominant moves, moves with no x change, and all other actions fall
                // through and are not blocked.
                return false;
            }
        });
    }

    // 向右滑动时，返回true则拦截滑动
    private boolean shouldBlockPrevious()
    {
        // 当前为1号且天模式，或者当前1月且月模式时拦截
        return isAtPeriodStart();
    }

    // 向左滑动时，返回true则拦截滑动
    private boolean shouldBlockNext()
    {
        // 是最后一天或者是12月都不能继续翻页
        return isLatestPeriod();
    }

    /**
     * Day mode stops at day 1 of the selected month, and month mode stops at month 1.
     */
    private boolean isAtPeriodStart()
    {
        if (isDayMode())
        {
            return fragmentManager.getmPageSelectAction().getDate().getDay() == 1;
        }
        else
        {
            return fragmentManager.getmPageSelectAction().getDate().getMonth() == 1;
        }
    }

    private boolean isDayMode()
    {
        return timeType == DAY_TYPE;
    }

    /**
     * Day mode blocks at the month's last day, as reported by dataManager.isLastDay, or at the
     * reference day; month mode blocks at December or at the reference month, so swiping cannot
     * move past it.
     */
    private boolean isLatestPeriod()
    {
        BussinessDataManager.Date date = fragmentManager.getmPageSelectAction().getDate();
        if (isDayMode())
        {
            return dataManager.isLastDay(date) || isCurrentDay(date);
        }
        else
        {
            return date.getMonth() == 12 || isCurrentMonth(date);
        }
    }

    /**
     * Any failure while reporting is logged and swallowed, so the example-data click still goes on
     * to load data.
     */
    private void sendSampleEvent()
    {
        try
        {
            String id;
            id= "click_BusinessDataPagePage_BusinessDataExample";//用户点击【营业数据示例】按钮

            EventStatisticsUtil.onEvent(getActivity(), id);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "sampleBusDataEvent: ", e);
        }
    }

    /**
     * The identity value follows the current mode, labelling the stay as daily or monthly income.
     */
    private EventKeyValueBean buildIdentityEvent()
    {
        EventKeyValueBean binfo = new EventKeyValueBean();
        binfo.setKey("identity");
        if (isDayMode())
        {
            binfo.setValue("日收入");
        }
        else
        {
            binfo.setValue("月收入");
        }
        return binfo;
    }

    /**
     * A non-empty date string is formatted directly, and the day or month number is taken from it;
     * otherwise the manager's selected date is used, for example day 7 giving "7日" or month 3
     * giving "3月".
     */
    private void updateDateLabels(String dateStr)
    {
        if(StringTools.isNotEmpty(dateStr)){
            viewModel.outLineDate.set(TimeFormatUtil.formatTimestampString(dateStr, isDayMode() ? "yyyy年MM月" : "yyyy年"));
            int dateIndex = isDayMode() ? BussinessDataManager.parseDate(dateStr).getDay() : BussinessDataManager.parseDate(dateStr).getMonth();
            String dateLabel = isDayMode() ? dateIndex + "日" : dateIndex + "月";
            viewModel.outLineday.set(dateLabel);
        } else {
            BussinessDataManager.Date date = fragmentManager.getmPageSelectAction().getDate();
            if (isDayMode())
            {
                // This fallback builds the month without zero padding, so month 3 appears as 3月,
                // while the formatted branch uses MM and gives 03月.
                viewModel.outLineDate.set(date.getYear() + "年" + date.getMonth() + "月");
            }
            else
            {
                viewModel.outLineDate.set(date.getYear() + "年");
            }
            if (isDayMode())
            {
                viewModel.outLineday.set(date.getDay() +"日");
            }
            else
            {
                viewModel.outLineday.set(date.getMonth() + "月");
            }
        }
    }

    /**
     * Subscriptions are released here rather than in onDestroyView, so they outlive the view until
     * it is recreated or the fragment itself is destroyed.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        SafeCloseUtils.unsubscribe(popSubscription);
        SafeCloseUtils.unsubscribe(detailSubscription);
        SafeCloseUtils.unsubscribe(dataSubscription);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_busdata, container, false);
        // The order matters: initViews creates drawableHelper and the adapter, setupTouchListener
        // assigns viewPager, setupDetailPages needs both the adapter and the pager, and
        // configureManager hands all of them over.
        initViews();
        setupTouchListener();
        setupDetailPages();
        configureManager();
        // The view can be recreated while the fragment survives, and subscriptions are only
        // released in onDestroy, so the old streams are dropped before new ones are made.
        SafeCloseUtils.unsubscribe(detailSubscription);
        SafeCloseUtils.unsubscribe(popSubscription);
        // Each page selection loads the detail for that page and date, fills the summary labels,
        // and then attaches the page and moves the pager to it.
        detailSubscription = fragmentManager.detailOb().map(new Func1<BusFragmentManager.PageSelectAction, BusFragmentManager.PageSelectAction>()
        {
            @Override
            public BusFragmentManager.PageSelectAction call(BusFragmentManager.PageSelectAction pageSelectAction)
            {
                VelvovexLog.info("chy01", "02: ");
                return pageSelectAction;
            }
            // fagment相应viewpager的切换
        }).flatMap(new Func1<BusFragmentManager.PageSelectAction, Observable<BussinessDetailBean>>()
        {
            @Override
            public Observable<BussinessDetailBean> call(BusFragmentManager.PageSelectAction pageSelectAction)
            {
                VelvovexLog.info("chy01", "03: ");
                // The position indexes the three-element fragments list, and the page's own loader
                // fetches the detail for the action's date.
                return fragments.get(pageSelectAction.getPosition()).loadBusinessDetail(pageSelectAction.getDate());
            }
        }).flatMap(new Func1<BussinessDetailBean, Observable<BussinessDetailBean>>()
        {
            @Override
            public Observable<BussinessDetailBean> call(BussinessDetailBean bussinessDetailBean)
            {
                VelvovexLog.info("chy01", "04: ");
                String rmbSign = getString(R.string.rmbsign);
                VelvovexLog.info(TAG, "onNext: " + bussinessDetailBean);
                // A null detail is replaced by an empty bean so the labels still update;
                // updateDateLabels falls back to the selected date when the date string is empty.
                if (bussinessDetailBean == null)
                {
                    bussinessDetailBean = new BussinessDetailBean();
                }
                String dateStr = bussinessDetailBean.getDate();
                updateDateLabels(dateStr);
                // Amounts are held in cents and shown in yuan, prefixed with the currency sign
                // string resource.
                String val = rmbSign + MoneyConvertUtil.centsToYuan(bussinessDetailBean.getReceiptFee());
                viewModel.outLineCollectMoney.set(val);
                String cardVal = rmbSign + MoneyConvertUtil.centsToYuan(bussinessDetailBean.getCardConsum());
                viewModel.outLineConsumeCard.set(cardVal);
                return Observable.just(bussinessDetailBean);
            }
        }).subscribe(new SimpleAction<BussinessDetailBean>()
        {
            @Override
            public void onNext(BussinessDetailBean bussinessDetailBean)
            {
                VelvovexLog.info("chy01", "05: ");
                VelvovexLog.info(TAG, "onNext: " + bussinessDetailBean);
                // The position is read from the manager's current action rather than from the
                // bean, so the page shown is the one selected now.
                int currentPosition = fragmentManager.getmPageSelectAction().getPosition();
                BusDetailFgment detailFgment = fragments.get(currentPosition);
                detailFgment.attachView();
                // Both the pager's own page number and its current item are set; false turns off
                // the smooth scroll animation.
                viewPager.setCurrentPageNumber(currentPosition);
                viewPager.setCurrentItem(currentPosition, false);
            }
        });
        // The first list load runs after configureManager, because it reads the manager's selected
        // date.
        loadData();
        // The pop stream type is fixed by the mode at view creation; a later mode change takes
        // effect only in a new view.
        if (isDayMode())
        {
            // Each date emitted by the manager fetches that month's days and redraws the curve;
            // unlike loadDayData, this path does not call setDateMode.
            popSubscription = fragmentManager.getPopOb().flatMap(new Func1<BussinessDataManager.Date, Observable<List<BussinessDay>>>()
            {
                @Override
                public Observable<List<BussinessDay>> call(BussinessDataManager.Date date)
                {
                    return dataManager.getBussinessDays(getActivity(), getActivity().getApplicationContext(), (ActivityLifecycleProvider) getActivity(), date);
                }
            }).flatMap(new Func1<List<BussinessDay>, Observable<List<BussinessDay>>>()
            {
                @Override
                public Observable<List<BussinessDay>> call(List<BussinessDay> bussinessDays)
                {
                    drawableHelper.setDailyData(bussinessDays);
                    int[] result = computeDayIndexes(bussinessDays);
                    int limitIndex = result[0];
                    int selectedIndex = result[1];
                    drawableHelper.setLimitIndex(limitIndex);
                    drawableHelper.setSelectedIndex(selectedIndex);
                    int length = ListUtil.isEmpty(bussinessDays)?0:bussinessDays.size();
                    binding.curveView.setSelectedPosition(Math.min(selectedIndex, length-1), false);
                    binding.curveView.setDrawHelper(drawableHelper);
                    return Observable.just(bussinessDays);
                }
                // 出错时重新订阅，保证加载数据出错后仍能继续响应
            }).retryWhen(new Func1<Observable<? extends Throwable>, Observable<String>>()
            {
                @Override
                public Observable<String> call(Observable<? extends Throwable> errorObservable)
                {
                    // Each error maps to one emitted empty string, which makes retryWhen
                    // resubscribe to the pop stream right away, for every error.
                    return errorObservable.flatMap(new Func1<Throwable, Observable<String>>()
                    {
                        @Override
                        public Observable<String> call(Throwable throwable)
                        {
                            return Observable.just("");
                        }
                    });
                }
            }).subscribe(new SimpleAction<List<BussinessDay>>()
            {
                @Override
                public void onNext(List<BussinessDay> list)
                {
                    VelvovexLog.info("BusBasefgment", "onNext: " + JsonUtil.listToJson(list));
                }
            });
        }
        else
        {
            // Same flow for months; unlike loadMonthData, this path also passes the selected index
            // to the helper.
            popSubscription = fragmentManager.getPopOb().flatMap(new Func1<BussinessDataManager.Date, Observable<List<BussinessMonth>>>()
            {
                @Override
                public Observable<List<BussinessMonth>> call(BussinessDataManager.Date date)
                {
                    return dataManager.getBussinessMonths(getActivity(), getActivity().getApplicationContext(), (ActivityLifecycleProvider) getActivity(), date);
                }
            }).flatMap(new Func1<List<BussinessMonth>, Observable<List<BussinessMonth>>>()
            {
                @Override
                public Observable<List<BussinessMonth>> call(List<BussinessMonth> bussinessMonths)
                {
                    drawableHelper.setMonthlyData(bussinessMonths);
                    int[] result = computeMonthIndexes(bussinessMonths);
                    int limitIndex = result[0];
                    int selectedIndex = result[1];
                    drawableHelper.setLimitIndex(limitIndex);
                    drawableHelper.setSelectedIndex(selectedIndex);
                    int length = ListUtil.isEmpty(bussinessMonths)?0:bussinessMonths.size();
                    binding.curveView.setSelectedPosition(Math.min(selectedIndex,length-1), false);
                    binding.curveView.setDrawHelper(drawableHelper);
                    return Observable.just(bussinessMonths);
                }
            }).retryWhen(new Func1<Observable<? extends Throwable>, Observable<String>>()
            {
                @Override
                public Observable<String> call(Observable<? extends Throwable> errorObservable)
                {
                    // As in day mode, each error triggers an immediate resubscription, so the
                    // stream keeps reacting to later dates.
                    return errorObservable.flatMap(new Func1<Throwable, Observable<String>>()
                    {
                        @Override
                        public Observable<String> call(Throwable throwable)
                        {
                            return Observable.just("");
                        }
                    });
                }
            }).subscribe(new SimpleAction<List<BussinessMonth>>()
            {
                @Override
                public void onNext(List<BussinessMonth> bussinessMonths)
                {
                    VelvovexLog.info("BusBasefgment", "onNext: " + JsonUtil.listToJson(bussinessMonths));
                }
            });
        }
        return binding.getRoot();
    }

    // fragment隐藏的时候，需要对fragment进行必要的统计
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // The stored flag lets onStop skip reporting while hidden, since hiding already reported
        // the stay.
        isHidden = hidden;
        if (hidden)
        {
            List<EventKeyValueBean> eventKeyValueBeanList = new ArrayList<EventKeyValueBean>();
            eventKeyValueBeanList.add(buildIdentityEvent());
            // For example, a page shown and then hidden 90500 ms later reports a time of "90".
            eventKeyValueBeanList.add(buildTimeEvent(System.currentTimeMillis() - lastActiveTime));
            EventStatisticsUtil.onEvent(getActivity(), "StandingBusinessDataPage_StandingTime", eventKeyValueBeanList);
        }
        else
        {
            lastActiveTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Starts timing the visible period; a stop while visible reports against this value.
        lastActiveTime = System.currentTimeMillis();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // 页面当前处于可见，那么在Stop的时候，需要对当前的在前台停留时间做出统计
        if (!isHidden)
        {
            // Reported only while the page is visible; a hidden page already reported when it was
            // hidden.
            List<EventKeyValueBean> eventKeyValueBeanList = new ArrayList<EventKeyValueBean>();
            eventKeyValueBeanList.add(buildIdentityEvent());
            eventKeyValueBeanList.add(buildTimeEvent(System.currentTimeMillis() - lastActiveTime));
            EventStatisticsUtil.onEvent(getActivity(), "StandingBusinessDataPage_StandingTime", eventKeyValueBeanList);
        }
    }

    //返回{limitIndex,selectedIndex}数据
    private int[] computeDayIndexes(List<BussinessDay> bussinessDays)
    {
        // Returns {limitIndex, selectedIndex}: the entries matching the reference date and the
        // config time. MAX_VALUE means no match, and an empty list returns both as MAX_VALUE.
        int[] result = new int[2];
        int limitIndex = Integer.MAX_VALUE;
        int selectedIndex = Integer.MAX_VALUE;
        if (ListUtil.isEmpty(bussinessDays))
        {
            result[0] = limitIndex;
            result[1] = selectedIndex;
            return result;
        }
        for (int i = 0; i < bussinessDays.size(); i++)
        {
            BussinessDay day = bussinessDays.get(i);
            // Dates are compared as yyyyMMdd strings, so time of day is ignored; a later matching
            // entry overwrites an earlier one.
            if (TimeFormatUtil.formatTimestampString(day.getDate(), "yyyyMMdd")
                    .compareTo(TimeFormatUtil.formatTimestampString(ShopInfoConstant.getShopName(), "yyyyMMdd")) == 0)
            {
                limitIndex = i;
            }
            if (TimeFormatUtil.formatTimestampString(day.getDate(), "yyyyMMdd")
                    .compareTo(TimeFormatUtil.formatTimestampString(config.getTime(), "yyyyMMdd")) == 0)
            {
                selectedIndex = i;
            }
        }
        // A real match is below the list size, and a month has at most 31 days, so anything above
        // 31 is the MAX_VALUE sentinel. With 30 entries and the reference at index 14 the result
        // is 14; with no reference match it is min(29, MAX_VALUE) = 29.
        if (selectedIndex > 31)
        {//未匹配到配置的时间
            selectedIndex = Math.min(bussinessDays.size() - 1, limitIndex);
        }
        result[0] = limitIndex;
        result[1] = selectedIndex;
        return result;
    }

    //返回[limitIndex,selectedIndex]
    private int[] computeMonthIndexes(List<BussinessMonth> bussinessMonths)
    {
        // Matches by yyyyMM with no fallback, so an unmatched selectedIndex stays MAX_VALUE and is
        // clamped by the callers' Math.min.
        int[] result = new int[2];
        int limitIndex = Integer.MAX_VALUE;
        int selectedIndex = Integer.MAX_VALUE;
        if (ListUtil.isEmpty(bussinessMonths))
        {
            result[0] = limitIndex;
            result[1] = selectedIndex;
            return result;
        }
        for (int i = 0; i < bussinessMonths.size(); i++)
        {
            BussinessMonth month = bussinessMonths.get(i);
            if (TimeFormatUtil.formatTimestampString(month.getDate(), "yyyyMM")
                    .compareTo(TimeFormatUtil.formatTimestampString(ShopInfoConstant.getShopName(), "yyyyMM")) == 0)
            {
                limitIndex = i;
            }
            if (TimeFormatUtil.formatTimestampString(month.getDate(), "yyyyMM")
                    .compareTo(TimeFormatUtil.formatTimestampString(config.getTime(), "yyyyMM")) == 0)
            {
                selectedIndex = i;
            }
        }
        result[0] = limitIndex;
        result[1] = selectedIndex;
        return result;
    }
}
