/*
 * Turns a calendar day into millisecond ranges and requests business data for them: every day of
 * its month, every month of its year, or the detail of one day or one month. Each request method
 * builds the range start with Date.toCalendar at local midnight and moves a clone forward by one
 * unit. It then subtracts 1 ms to make the end inclusive and passes both values as decimal
 * strings, along with dataType, to the RetroitRequset singleton. parseDate goes the other way,
 * from a millisecond string to a Date.
 */
package com.velvovex.r2.datamanager;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.httprequest.bean.BussinessDay;
import com.velvovex.r2.httprequest.bean.BussinessDetailBean;
import com.velvovex.r2.httprequest.bean.BussinessMonth;
import com.velvovex.r2.net.service.RetroitRequset;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.Calendar;
import java.util.List;

import rx.Observable;

/**
 * 经营数据：按日期求请求的起止时间（毫秒数字符串）并请求每日、每月数据和详情
 */
public class BussinessDataManager
{
    /**
     * 详情按天
     */
    public static final int DATE_TYPE_DAY = 1;

    //1：请求示例数据，0：请求店铺真实数据
    private int dataType;

    /**
     * The value is sent unchanged with every later request; it is 0 until set.
     */
    public void setDataType(int dataType)
    {
        this.dataType = dataType;
    }

    /**
     * 毫秒数字符串转成年月日（本机时区）
     */
    public static Date parseDate(String time)
    {
        // Uses the device's default time zone, so the same millisecond value can give different
        // days on different devices. Long.parseLong throws NumberFormatException for null or
        // non-numeric input.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(time));
        // Calendar months start at 0, hence the +1 to match Date's month.
        return new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 是否是所在月的最后一天
     */
    public boolean isLastDay(Date date)
    {
        Calendar calendar = date.toCalendar();
        // getActualMaximum follows month length and leap years: the 28th of February returns true
        // in a non-leap year and false in a leap year.
        return date.getDay() == calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 日期所在月每一天的数据
     */
    public Observable<List<BussinessDay>> getBussinessDays(Activity activity, Context context,
            ActivityLifecycleProvider lifecycleProvider, Date date)
    {
        Calendar start = date.toCalendar();
        start.set(Calendar.DAY_OF_MONTH, 1);
        // end is a clone, so adding a month leaves start on the first of the month; for a December
        // date, the add rolls into January of the next year.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        // Subtracting 1 ms makes the range inclusive, ending at 23:59:59.999 on the month's last
        // day.
        return RetroitRequset.Companion.getInstance().getBussinessDays(activity, context, lifecycleProvider,
                start.getTimeInMillis() + "", (end.getTimeInMillis() - 1) + "", dataType);
    }

    /**
     * 日期所在年每个月的数据
     */
    public Observable<List<BussinessMonth>> getBussinessMonths(Activity activity, Context context,
            ActivityLifecycleProvider lifecycleProvider, Date date)
    {
        Calendar start = date.toCalendar();
        // Both fields are reset, so the range spans the whole year from 1 January at 00:00.
        start.set(Calendar.MONTH, Calendar.JANUARY);
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 1);
        return RetroitRequset.Companion.getInstance().getBussinessMonths(activity, context, lifecycleProvider,
                start.getTimeInMillis() + "", (end.getTimeInMillis() - 1) + "", dataType);
    }

    /**
     * 某一天（dateType为1）或某个月（其余）的经营详情
     */
    public Observable<BussinessDetailBean> requestBusinessDetail(Activity activity, Context context,
            ActivityLifecycleProvider lifecycleProvider, Date date, int dateType)
    {
        Calendar start = date.toCalendar();
        Calendar end;
        // Any value other than DATE_TYPE_DAY is treated as a month.
        if (dateType == DATE_TYPE_DAY)
        {
            end = (Calendar) start.clone();
            // Calendar.add carries over month ends, so the last day of a month yields the first
            // day of the next month as the end.
            end.add(Calendar.DAY_OF_MONTH, 1);
        }
        else
        {
            start.set(Calendar.DAY_OF_MONTH, 1);
            end = (Calendar) start.clone();
            end.add(Calendar.MONTH, 1);
        }
        return RetroitRequset.Companion.getInstance().getBussinessDetail(activity, context, lifecycleProvider,
                start.getTimeInMillis() + "", (end.getTimeInMillis() - 1) + "", dataType);
    }

    /**
     * 年月日，month、day从1开始
     */
    public static class Date
    {
        private int year;
        private int month;
        private int day;

        public Date(int year, int month, int day)
        {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear()
        {
            return year;
        }

        /**
         * Only year can be changed after construction; month and day have no setters.
         */
        public void setYear(int year)
        {
            this.year = year;
        }

        public int getMonth()
        {
            return month;
        }

        public int getDay()
        {
            return day;
        }

        /**
         * 当天0点
         */
        private Calendar toCalendar()
        {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the hour, minute, second and millisecond fields, so the result is
            // local midnight; month - 1 converts to Calendar's 0-based month.
            calendar.clear();
            calendar.set(year, month - 1, day);
            return calendar;
        }

        @Override
        public String toString()
        {
            return "Date{" +
                    "year=" + year +
                    ", month=" + month +
                    ", day=" + day +
                    '}';
        }
    }
}
