/*
 * Drives a year/month/day wheel picker shown in a dialog. The caller must supply config, dialog
 * and callback through the setters before releaseView. releaseView applies the config to the view,
 * wires the cancel, ensure and calendar-switch listeners, and fills the wheels. populateWheels
 * rebuilds the month list and all adapters for the chosen calendar type, and one shared listener
 * rebuilds the day list whenever the year or month wheel moves. On ensure, the callback gets
 * 1-based month and day numbers, plus a timestamp only for the Gregorian calendar.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.activity.DateChoiceActivity;
import com.velvovex.r2.adapter.DateWheelViewAdapter;
import com.velvovex.r2.datamanager.DateChoiceDataManager;
import com.velvovex.r2.dialog.DateChoiceDialog;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.view.DateChoiceView;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewconfig.DateChoiceResult;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class DateChoiceViewManager implements Viewmanager
{
    //无值
    private static final int NO_VALUE = -1;
    /**
     * 界面视图
     */
    private DateChoiceView view;

    /**
     * 年份
     */
    private ArrayList<String> years;

    /**
     * 月的statusList
     */
    private ArrayList<String> months;

    /**
     * 日期的Statuslist
     */
    private ArrayList<String> days;

    private DateChoiceDialog dialog;
    /**
     * 配置
     */
    private DateChoiceConfig config;
    private DateChoiceActivity.CallBack callBack;//回调
    private DateChoiceDataManager dataManager;

    /**
     * Created once and set on both the year and month wheels. Its gregorian flag is reset on every
     * populateWheels call, so it follows calendar switches.
     */
    private DateWheelChangedListener wheelListener;
    /**
     * 已选择的值，在打开Activity时就得到
     */
    private long selectedTime = NO_VALUE;

    public DateChoiceViewManager(DateChoiceView view)
    {
        this.view = view;
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        view.calendarTypeSelectable(config.isCalendayTypeSelectable());
        view.setGregorian(config.isGregorian());
        view.setCancelListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                dialog.dismiss();
            }
        });
        view.setGregorianCalendarSwitchListener(new DateChoiceView.GregorianCalendarSwitchListener()
        {
            @Override
            public void onGregorianChanged(boolean gregorian)
            {
                // Switching calendar type rebuilds months, adapters and selections. Years are kept
                // from the first load.
                populateWheels(activity, context, gregorian);
            }
        });
        view.setEnsureListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                int yearSelectPosition = view.getYearSelectPosition();
                int monthSelectPosition = view.getMonthSelectPosition();
                int daySelectPosition = view.getDaySelectPosition();
                boolean gregorian = view.isGregorian();
                // Stays 0 for the non-Gregorian calendar, where only the month and day numbers
                // carry the choice.
                long timestamp = 0;
                if (gregorian)
                {
                    // Wheel values are positions: month index 2 and day index 14 become month 3
                    // and day 15, while the year is taken as the list's string.
                    String yearString = years.get(yearSelectPosition);
                    timestamp = dataManager.parseDate(yearString, monthSelectPosition + 1, daySelectPosition + 1);
                }
                //回调结果
                callBack.onResult(new DateChoiceResult(timestamp, gregorian,
                        daySelectPosition + 1, monthSelectPosition + 1));
                dialog.dismiss();
            }
        });
        populateWheels(activity, context, config.isGregorian());
    }

    private void populateWheels(Activity activity, Context context, boolean isGregorian)
    {
        if (wheelListener == null)
        {
            wheelListener = new DateWheelChangedListener(activity, context);
        }
        wheelListener.setGregorian(isGregorian);
        if (dataManager == null)
        {
            dataManager = DateChoiceDataManager.getInstance();//获取数据管理器
        }

        //年
        if (years == null)
        {
            // Years are loaded once and reused. Months are reloaded each time because the list
            // depends on the calendar type.
            years = dataManager.getYearList();
        }
        months = dataManager.getMonthList(isGregorian);
        view.setYearWheelViewAdapter(new DateWheelViewAdapter(activity, years));
        view.setMonthWheelViewAdapter(new DateWheelViewAdapter(activity, months));
        if (isGregorian)
        {
            //如果是阳历面板显示，就把自动滑动到今天
            if (selectedTime == NO_VALUE)
            {
                view.setYearCurrentItem(dataManager.getCurrentYearIndex());
                // A configured month (1-based, with 0 meaning unset) takes precedence over both
                // today and selectedTime; for example, config month 5 selects index 4.
                if (config.getMonth() != 0)
                {
                    view.setMonthCurrentItem(config.getMonth() - 1);
                } else
                {
                    view.setMonthCurrentItem(dataManager.getCurrentMonthIndex());
                }
            } else
            {
                view.setYearCurrentItem(dataManager.getYearIndex(selectedTime, isGregorian));
                if (config.getMonth() != 0)
                {
                    view.setMonthCurrentItem(config.getMonth() - 1);
                } else
                {
                    view.setMonthCurrentItem(dataManager.getMonthOfDate(selectedTime, isGregorian));
                }
            }
        } else
        {
            // In non-Gregorian mode the year wheel keeps its position, and month and day come
            // straight from the config, which is expected to hold 1-based values.
            view.setMonthCurrentItem(config.getMonth() - 1);
        }
        view.setYearWheelViewListener(wheelListener);
        view.setMonthWheelViewListener(wheelListener);
        // The day list depends on the year and month just positioned, so it must be rebuilt after
        // both are set and before the day is chosen.
        updateDayWheel(activity, context, isGregorian);
        // The day follows the same precedence as the month: configured day, then today when there
        // is no preselected time, then the day of selectedTime.
        if (isGregorian)
        {
            //如果是阳历面板显示，就把自动滑动到今天
            if (config.getDay() != 0)
            {
                view.setDayCurrentItem(config.getDay() - 1);
            } else
            {
                if (selectedTime == NO_VALUE)
                {
                    view.setDayCurrentItem(dataManager.getCurrentDayIndex());
                } else
                {
                    view.setDayCurrentItem(dataManager.getDayIndex(selectedTime));
                }
            }
        } else
        {
            view.setDayCurrentItem(config.getDay() - 1);
        }
        view.setDateChoiceConfigBean(config);
    }

    private void updateDayWheel(Activity activity, Context context, boolean isGregorian)
    {
        // Reads the wheels' current year and month positions, so the day list's length follows the
        // month being shown.
        int yearSelectPosition = view.getYearSelectPosition();
        int monthSelectPosition = view.getMonthSelectPosition();
        days = dataManager.getDayList(years.get(yearSelectPosition), months.get(monthSelectPosition), isGregorian);
        view.setDayWheelViewAdapter(new DateWheelViewAdapter(activity, days));
    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    public void setCallBack(DateChoiceActivity.CallBack callBack)
    {
        this.callBack = callBack;
    }

    public void setConfig(DateChoiceConfig config)
    {
        this.config = config;
        if (config != null)
        {
            // A configured time replaces the NO_VALUE sentinel (-1), so the Gregorian wheels open
            // on that date instead of on today's indexes. A null config leaves selectedTime
            // unchanged.
            selectedTime = config.getTime();//得到配置的时间
        }
    }

    public void setDialog(DateChoiceDialog dialog)
    {
        this.dialog = dialog;
    }

    private class DateWheelChangedListener implements OnWheelChangedListener
    {
        private Activity activity;
        private Context context;
        private boolean gregorian;//是否是阳历日期

        public DateWheelChangedListener(Activity activity, Context context)
        {
            this.context = context;
            this.activity = activity;
        }

        public void setGregorian(boolean isGregorian)
        {
            this.gregorian = isGregorian;
        }

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue)
        {
            // Year and month changes both land here. The old day position may lie past the end of
            // the new list, so it is clamped: position 30 in a month with 30 entries becomes 29.
            updateDayWheel(activity, context, gregorian);
            int daySelectPosition = view.getDaySelectPosition();
            if (daySelectPosition > days.size() - 1)
            {
                daySelectPosition = days.size() - 1;
            }
            view.setDayCurrentItem(daySelectPosition);
        }
    }
}
