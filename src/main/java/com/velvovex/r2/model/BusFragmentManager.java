/*
 * Tracks which date a business statistics screen shows, and turns every way of changing it into
 * one stream of PageSelectAction values. A single shared mPageSelectAction holds the date, the
 * pager position and timeType (1 steps by day, 2 by month). A swipe on the three-page ViewPager
 * emits a stepped copy and moves the curve chart's highlight one point. A selection on the curve
 * overwrites the shared action's date in place, and refresh() sends it again. detailOb merges
 * these with an initial emission, and getPopOb opens a date picker when the arrow is clicked. The
 * setters must run before detailOb or getPopOb is called or subscribed, because both read those
 * fields.
 */
package com.velvovex.r2.model;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvovex.r2.commomview.YourScrollableViewPager;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.control.CurveDrawableHelperImpl;
import com.velvovex.r2.databinding.ViewBusdataBinding;
import com.velvovex.r2.datamanager.BussinessDataManager;
import com.velvovex.r2.dialog.BusChoseDatePop;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import java.util.Calendar;

/**
 * 用来管理BusFragment的滑动点击事件等
 */
public class BusFragmentManager
{
    private static final String TAG = "BusFragmentManager";

    /**
     * One date request: the date to load, the pager slot it belongs to, and timeType. It is an
     * inner class because next() and previous() call the outer day and month helpers.
     */
    public class PageSelectAction
    {
        private BussinessDataManager.Date date;

        private int position;

        /**
         * Only 1 and 2 are stepped by next() and previous(); any other value makes them produce a
         * Date(0, 0, 0).
         */
        private int timeType;

        public BussinessDataManager.Date getDate()
        {
            return date;
        }

        public int getPosition()
        {
            return position;
        }

        public void setDate(BussinessDataManager.Date date)
        {
            this.date = date;
        }

        public void setPosition(int position)
        {
            this.position = position;
        }

        public void setTimeType(int timeType)
        {
            this.timeType = timeType;
        }

        /**
         * Returns a new action with the same position and type and the date one step later. The
         * date goes through parseDateToString first, because nextDay parses that result as a long
         * and nextMonth parses it with BussinessDataManager.parseDate.
         */
        private PageSelectAction next()
        {
            PageSelectAction pageSelectAction = new PageSelectAction();
            pageSelectAction.setPosition(position);
            BussinessDataManager.Date nextDate = new BussinessDataManager.Date(0, 0, 0);
            if (timeType == 1)
            {
                nextDate = nextDay(parseDateToString(date));
            } else if (timeType == 2)
            {
                nextDate = nextMonth(parseDateToString(date));
            }
            pageSelectAction.setDate(nextDate);
            pageSelectAction.setTimeType(timeType);
            return pageSelectAction;
        }

        /**
         * Mirror of next(): a new action one day or one month earlier, with position and type
         * copied unchanged.
         */
        private PageSelectAction previous()
        {
            PageSelectAction pageSelectAction = new PageSelectAction();
            pageSelectAction.setPosition(position);
            BussinessDataManager.Date previousDate = new BussinessDataManager.Date(0, 0, 0);
            if (timeType == 1)
            {
                previousDate = previousDay(parseDateToString(date));
            } else if (timeType == 2)
            {
                previousDate = previousMonth(parseDateToString(date));
            }
            pageSelectAction.setDate(previousDate);
            pageSelectAction.setTimeType(timeType);
            return pageSelectAction;
        }
    }

    //日期类型,日，月
    private int timeType = 1;

    /**
     * The binding that supplies curveView, whose highlighted point onPageSelected() moves, and
     * secondValueText, where the date picker is anchored.
     */
    private ViewBusdataBinding mViewBusdataBinding;

    private BusStaticsticsViewModel mBusStaticsticsViewModel;

    private YourScrollableViewPager mViewPager;

    private Activity activity;

    private Context context;

    /**
     * A new popup is created on each arrow click in getPopOb, so this only ever refers to the most
     * recent one.
     */
    private BusChoseDatePop mBusChoseDatePop;

    private ActivityLifecycleProvider activityLifecycleProvider;

    /**
     * Stays null until setDrawableHelper is called; detailOb reads its select subject at once and
     * onPageSelected() reads its count.
     */
    private CurveDrawableHelperImpl drawableHelper = null;

    /**
     * refresh() pushes into this subject. A PublishSubject does not replay, so only the streams
     * from detailOb that are subscribed at the time receive the value.
     */
    private PublishSubject<PageSelectAction> refreshOb = PublishSubject.create();

    /**
     * The middle page of the count pages; both pager-listener position fields start here.
     */
    private int beginPosition = 1;

    /**
     * Number of pager pages. With 3, the wrap in the pager listener maps page 0 and page 2 back to
     * 1.
     */
    private int count = 3;

    /**
     * The one current action that every stream reads. Curve selections mutate it in place, and
     * swipes replace it with a new object.
     */
    private PageSelectAction mPageSelectAction;

    /**
     * Seeds the current action with timeType 1, position beginPosition and a date parsed from
     * ShopInfoConstant.getShopName(). setInitTime and setTimeType can overwrite these before
     * detailOb is subscribed.
     */
    public BusFragmentManager()
    {
        PageSelectAction pageSelectAction = new PageSelectAction();
        pageSelectAction.setTimeType(timeType);
        pageSelectAction.setDate(BussinessDataManager.parseDate(ShopInfoConstant
                .getShopName()));
        pageSelectAction.setPosition(beginPosition);
        mPageSelectAction = pageSelectAction;
    }

    /**
     * Takes the millisecond string from parseDateToString, adds 86,400,000 ms (one day), and
     * parses the sum, as a decimal string, back into a Date.
     */
    private BussinessDataManager.Date nextDay(String first)
    {
        long firstDate = Long.parseLong(first);
        String next = (firstDate + 86400000L) + "";
        return BussinessDataManager.parseDate(next);
    }

    /**
     * Rolls December over to January of the next year and keeps the day of month, capped at the
     * last day of a month that is shorter.
     */
    private BussinessDataManager.Date nextMonth(String first)
    {
        BussinessDataManager.Date firstDate = BussinessDataManager.parseDate(first);
        int month = firstDate.getMonth();
        int year = firstDate.getYear();
        if (firstDate.getMonth() == 12)
        {
            year = firstDate.getYear() + 1;
            month = 1;
        } else
        {
            month = firstDate.getMonth() + 1;
        }
        // Example: 31 Jan 2024 gives month 2, and daysInMonth(2024, 2) is 29, so the result is 29
        // Feb 2024; 15 Dec 2023 gives 15 Jan 2024.
        return new BussinessDataManager.Date(year, month, Math.min(firstDate.getDay(), daysInMonth(year, month)));
    }

    /**
     * Same as nextDay, but subtracts one day of milliseconds.
     */
    private BussinessDataManager.Date previousDay(String first)
    {
        long firstDate = Long.parseLong(first);
        String previous = (firstDate - 86400000L) + "";
        return BussinessDataManager.parseDate(previous);
    }

    /**
     * Rolls January back to December of the previous year and keeps the day of month, capped at
     * the last day of a month that is shorter.
     */
    private BussinessDataManager.Date previousMonth(String first)
    {
        BussinessDataManager.Date firstDate = BussinessDataManager.parseDate(first);
        int month = firstDate.getMonth();
        int year = firstDate.getYear();
        if (firstDate.getMonth() == 1)
        {
            year = firstDate.getYear() - 1;
            month = 12;
        } else
        {
            month = firstDate.getMonth() - 1;
        }
        // Example: 31 Mar 2023 gives month 2, daysInMonth(2023, 2) is 28, so the result is 28 Feb
        // 2023; 10 Jan 2024 gives 10 Dec 2023.
        return new BussinessDataManager.Date(year, month, Math.min(firstDate.getDay(), daysInMonth(year, month)));
    }

    /**
     * month is 1-based here, while Calendar months are 0-based, hence month - 1. clear() drops the
     * current time fields, so only the year and month set here count. getActualMaximum returns 28
     * to 31 and accounts for leap years: (2024, 2) gives 29.
     */
    private static int daysInMonth(int year, int month)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * Builds "year/month/day" without zero padding and parses it with the "yyyy/MM/dd" pattern.
     * The result is turned into a string by concatenation. nextDay and previousDay read this
     * string as a long, and onPageSelected() compares two such strings.
     */
    private String parseDateToString(BussinessDataManager.Date dataStr)
    {
        String str = dataStr.getYear() + "/" + dataStr.getMonth() + "/" + dataStr.getDay();
        return TimeFormatUtil.parseTime(str, "yyyy/MM/dd") + "";
    }

    /**
     * Maps each date string from the curve helper's select subject to the shared action, bound to
     * the activity lifecycle. The filter drops a date whose year, month and day all equal the
     * current date, so reselecting the same point emits nothing. The map writes the date into
     * mPageSelectAction and emits that same object, not a copy.
     */
    private Observable<PageSelectAction> curveTouchOb()
    {
        Observable<String> selectDateOb = drawableHelper.getSelectSubject();
        Observable<PageSelectAction> selectActionObservable = selectDateOb
                .compose(activityLifecycleProvider.bindToLifecycle())
                .filter(new Func1<String, Boolean>()
                {
                    @Override
                    public Boolean call(String s)
                    {
                        BussinessDataManager.Date date = mPageSelectAction.getDate();
                        BussinessDataManager.Date curDate = BussinessDataManager.parseDate(s);
                        boolean ret = !(curDate.getDay() == date.getDay() && curDate.getYear() == date.getYear() && curDate.getMonth() == date.getMonth());
                        return ret;
                    }
                }).map(new Func1<String, PageSelectAction>()
                {
                    @Override
                    public PageSelectAction call(String s)
                    {
                        mPageSelectAction.setDate(BussinessDataManager.parseDate(s));
                        return mPageSelectAction;
                    }
                });
        return selectActionObservable;
    }

    /**
     * Records that the date picker was opened, with an event name chosen by timeType. Exceptions
     * are logged and not thrown, so a failed statistics call cannot stop the popup.
     */
    private void eventStatics()
    {
        try
        {
            if (timeType == 1)
            {
                EventStatisticsUtil.onEvent(activity, "change_DailyIncomePage_otherMonths");
            } else if (timeType == 2)
            {
                EventStatisticsUtil.onEvent(activity, "change_MonthlyIncomePage_otherYears");
            }
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "eventStatics: ", e);
        }
    }

    /**
     * 将pageSelectAction生成一个observable
     */
    private Observable<PageSelectAction> initSelectEventOb()
    {
        // Observable.create reads mPageSelectAction when a subscriber arrives, not when this
        // method runs, so a setInitTime call made in between is reflected. It emits once and
        // completes.
        Observable<PageSelectAction> initSelectOb =
                Observable.create(
                        new Observable.OnSubscribe<PageSelectAction>()
                        {
                            @Override
                            public void call(Subscriber<? super PageSelectAction> subscriber)
                            {
                                subscriber.onNext(mPageSelectAction);
                                subscriber.onCompleted();
                            }
                        });
        return initSelectOb;
    }

    /**
     * For each swipe action, moves the curve's highlighted point one step in the swipe's
     * direction, logs a statistic, then makes the action current.
     */
    private Observable<PageSelectAction> onPageSelected()
    {
        Observable<Observable<PageSelectAction>> selectEventOb = onPageSelected(mViewPager)
                .map(new Func1<PageSelectAction, Observable<PageSelectAction>>()
                {
                    @Override
                    public Observable<PageSelectAction> call(PageSelectAction action)
                    {
                        try
                        {
                            // Both dates become decimal strings and are compared as strings, which
                            // orders them numerically when they have the same number of digits. If
                            // the current date is later than the new one, the swipe went
                            // backwards, so the highlight moves left.
                            String pagePadr = parseDateToString(mPageSelectAction.getDate());
                            String pageSubject = parseDateToString(action.getDate());
                            int selectedPosition = mViewBusdataBinding.curveView.getSelectedPosition();
                            if (pagePadr.compareTo(pageSubject) > 0)
                            {
                                selectedPosition = selectedPosition - 1;
                            } else if (pagePadr.compareTo(pageSubject) < 0)
                            {
                                selectedPosition = selectedPosition + 1;
                            }
                            // Clamps to [0, getCount() - 1]. With a count of 7, moving right from
                            // 6 stays at 6, and moving left from 0 stays at 0.
                            selectedPosition = Math.min(selectedPosition, drawableHelper.getCount() - 1);
                            selectedPosition = Math.max(0, selectedPosition);
                            mViewBusdataBinding.curveView.setSelectedPosition(selectedPosition, true);
                            switchDateEventStatics("滑动数据部分");
                        } catch (Exception e)
                        {
                            VelvovexLog.error(TAG, "call: ", e);
                        }
                        // This must come after the comparison, which reads the old date. It sits
                        // outside the try, so the action becomes current and is emitted even if
                        // the curve update throws.
                        mPageSelectAction = action;
                        return Observable.just(action);
                    }
                });
        // Each inner observable is a single just(), so switchOnNext here passes every action
        // through in order.
        Observable<PageSelectAction> pageSelectOb = Observable.switchOnNext(selectEventOb);
        return pageSelectOb;
    }

    /**
     * Wraps a ViewPager page-change listener in an observable. An action is emitted only when
     * scrolling settles at idle after onPageSelected fired. A drag that springs back to the same
     * page leaves hasScrolled false, so nothing is emitted.
     */
    private Observable<PageSelectAction> onPageSelected(final ViewPager viewPager)
    {
        Observable<PageSelectAction> changEventOb = Observable.create(new Observable.OnSubscribe<PageSelectAction>()
        {
            @Override
            public void call(final Subscriber<? super PageSelectAction>
                                     subscriber)
            {
                ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener()
                {
                    // Per-subscription state: the page last reported selected and the page the
                    // previous swipe settled on, both starting at beginPosition.
                    private int selectedPosition = beginPosition;

                    private int prePosition = selectedPosition;

                    private boolean hasScrolled = false;

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixel)
                    {
                    }

                    @Override
                    public void onPageSelected(int position)
                    {
                        selectedPosition = position;
                        // Marks that a page change happened during the current gesture; it is
                        // reset on every scroll-state change, after the idle check.
                        hasScrolled = true;
                        VelvovexLog.info(TAG, "onPageSelected: ");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state)
                    {
                        VelvovexLog.info("chy01", "00 selectedPosition  " + selectedPosition + " prePosition " + prePosition);
                        // Only the idle state ends a gesture. Dragging and settling states fall
                        // through to the reset below.
                        if (ViewPager.SCROLL_STATE_IDLE == state && mPageSelectAction != null
                                )
                                {
                                    if ( subscriber != null && hasScrolled && !subscriber.isUnsubscribed())
                                    {
                                        VelvovexLog.info("chy01", "onPageScrollStateChanged01: ");
                                        // the outer pages wrap around to the inner ones
                                        int position = selectedPosition;
                                        if (position == 0)
                                        {
                                            position = count - 2;
                                        } else if (position == count - 1)
                                        {
                                            position = 1;
                                        }
                                        // Written to the shared action before next() or previous()
                                        // is called, because those copy its position into the new
                                        // action.
                                        mPageSelectAction.setPosition(position);
                                        if (selectedPosition > prePosition)
                                        {
                                            subscriber.onNext(mPageSelectAction.next());
                                        } else
                                        {
                                            subscriber.onNext(mPageSelectAction.previous());
                                        }
                                        selectedPosition = position;
                                        prePosition = position;
                                    }
                                }
                        hasScrolled = false;
                    }
                };
                // setOnPageChangeListener replaces any listener already on the pager. The
                // MainThreadSubscription clears it when the subscriber unsubscribes.
                viewPager.setOnPageChangeListener(listener);
                subscriber.add
                        (
                                new MainThreadSubscription()
                                {
                                    @Override
                                    protected void onUnsubscribe()
                                    {
                                        viewPager.setOnPageChangeListener(null);
                                    }
                                }
                        );
            }
        });
        return changEventOb;
    }


    /**
     * Each subscription installs a new click listener into dateArrow, replacing any earlier one.
     * Each click emits the clicked view while the subscriber is still subscribed. The stream never
     * completes by itself.
     */
    private Observable<View> popShowOb()
    {
        return Observable.create(new Observable.OnSubscribe<View>()
        {
            @Override
            public void call(final Subscriber<? super View> subscriber)
            {
                mBusStaticsticsViewModel.dateArrow.set(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if(subscriber != null && !subscriber.isUnsubscribed())
                        {
                            subscriber.onNext(v);
                        }
                    }
                });
            }
        });
    }

    /**
     * On each arrow click, creates a picker preset to the current date and timeType, shows it at
     * secondValueText, sets dateSelecting and sends a statistics event. It then emits the dates
     * the picker reports, and clears dateSelecting on a date, an error or completion. share()
     * makes all subscribers use one subscription to popShowOb, so dateArrow is installed only once
     * while any of them are subscribed. The stream ends on activity DESTROY.
     */
    public Observable<BussinessDataManager.Date> getPopOb()
    {
        return popShowOb()
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(new Func1<View, Observable<BussinessDataManager.Date>>()
                {
                    @Override
                    public Observable<BussinessDataManager.Date> call(View view)
                    {
                        mBusChoseDatePop = new BusChoseDatePop(activity, context);
                        mBusChoseDatePop.setSelectedDate(mPageSelectAction.getDate());
                        mBusChoseDatePop.setType(timeType);
                        mBusChoseDatePop.show(mViewBusdataBinding.secondValueText);
                        mBusStaticsticsViewModel.dateSelecting.set(true);
                        eventStatics();
                        return mBusChoseDatePop.observeDateSelection().doOnError(new Action1<Throwable>()
                        {
                            @Override
                            public void call(Throwable throwable)
                            {
                                mBusStaticsticsViewModel.dateSelecting.set(false);
                            }
                        }).doOnNext(new Action1<BussinessDataManager.Date>()
                        {
                            @Override
                            public void call(BussinessDataManager.Date date)
                            {
                                mBusStaticsticsViewModel.dateSelecting.set(false);
                            }
                        }).doOnCompleted(new Action0()
                        {
                            @Override
                            public void call()
                            {
                                mBusStaticsticsViewModel.dateSelecting.set(false);
                            }
                        });
                    }
                }).share();
    }

    /**
     * Sends a date-switch event whose "identity" value records the source: "滑动数据部分" for swipes,
     * "总览图" for curve selections. Exceptions are logged, not thrown.
     */
    private void switchDateEventStatics(String identify)
    {
        try
        {
            if (timeType == 1)
            {
                EventStatisticsUtil.onEvent(activity, "change_DailyIncomePage_otherDate"
                        , new EventKeyValueBean("identity", identify));
            } else if (timeType == 2)
            {
                EventStatisticsUtil.onEvent(activity, "change_MonthlyIncomePage_otherMouths"
                        , new EventKeyValueBean("identity", identify));

            }
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "switchDateEventStatics: ", e);
        }
    }

    /**
     * The single stream of date requests. The initial action comes first, because it is emitted
     * synchronously on subscribe. After that come refresh() calls, swipes and curve selections, in
     * the order they happen. Curve selections also log a statistic before passing on unchanged.
     * Subscribers should read each emitted action, because curve selections emit the same mutable
     * object each time.
     */
    public Observable<PageSelectAction> detailOb()
    {
        Observable<PageSelectAction> initObservable = initSelectEventOb();

        Observable<PageSelectAction> refreshObservable = refreshOb.compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY));

        Observable<PageSelectAction> selectEventOb = onPageSelected();

        Observable<PageSelectAction> curveTouchOb = curveTouchOb();
        Observable<Observable<? extends PageSelectAction>> curveSelectOb = curveTouchOb.map(new Func1<PageSelectAction, Observable<? extends PageSelectAction>>()
        {
            @Override
            public Observable<? extends PageSelectAction> call(PageSelectAction pageSelectAction)
            {
                switchDateEventStatics("总览图");
                return Observable.just(pageSelectAction);
            }
        });
        return Observable.merge(initObservable, refreshObservable, selectEventOb, Observable.switchOnNext(curveSelectOb));
    }

    public PageSelectAction getmPageSelectAction()
    {
        return mPageSelectAction;
    }

    /**
     * Re-emits the current action through detailOb. It has no effect if nothing is subscribed.
     */
    public void refresh()
    {
        refreshOb.onNext(mPageSelectAction);
    }

    public void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    public void setActivityLifecycleProvider(ActivityLifecycleProvider activityLifecycleProvider)
    {
        this.activityLifecycleProvider = activityLifecycleProvider;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    public void setDrawableHelper(CurveDrawableHelperImpl drawableHelper)
    {
        this.drawableHelper = drawableHelper;
    }

    /**
     * Changes the current action's date in place. Call it before subscribing to detailOb if the
     * initial emission should carry this date.
     */
    public void setInitTime(String time)
    {
        mPageSelectAction.setDate(BussinessDataManager.parseDate(time));
    }

    /**
     * Keeps the field, which the statistics methods read, and the action's copy, which next() and
     * previous() read, in step.
     */
    public void setTimeType(int timeType)
    {
        this.timeType = timeType;
        mPageSelectAction.setTimeType(timeType);
    }

    public void setmBusStaticsticsViewModel(BusStaticsticsViewModel mBusStaticsticsViewModel)
    {
        this.mBusStaticsticsViewModel = mBusStaticsticsViewModel;
    }

    public void setmViewBusdataBinding(ViewBusdataBinding mViewBusdataBinding)
    {
        this.mViewBusdataBinding = mViewBusdataBinding;
    }

    public void setmViewPager(YourScrollableViewPager mViewPager)
    {
        this.mViewPager = mViewPager;
    }
}
