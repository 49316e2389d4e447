/*
 * Derives boundary instants in the device's default time zone: each method loads the time into a
 * fresh Calendar, clears the time of day with toDayStart, then moves by whole days or months. Each
 * end is the next boundary minus one millisecond, and the week and month ends build on
 * getWeekStart and getMonthStart, so starts and ends share one definition. Because Calendar adds
 * days and months in local time, a day with a daylight-saving shift ends at the next local
 * midnight rather than 24 hours later.
 */
package com.velvovex.r2.tools.util;

import java.util.Calendar;

/**
 * 时间计算工具：按本机时区求某个时间所在的天、周（周一为第一天）、月的起止毫秒数
 */
public class TimerHelpUtil {

    /**
     * 当天0点0分0秒0毫秒
     */
    public static long getDayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        toDayStart(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 当天23点59分59秒999毫秒
     */
    public static long getDayEnd(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        toDayStart(calendar);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Next midnight minus 1 ms, so the range is inclusive at both ends.
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * 所在周的周一0点
     */
    public static long getWeekStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        toDayStart(calendar);
        // DAY_OF_WEEK: 周日为1，周一为2
        int daysFromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return calendar.getTimeInMillis();
    }

    /**
     * 所在周的周日23点59分59秒999毫秒
     */
    public static long getWeekEnd(long time) {
        Calendar calendar = Calendar.getInstance();
        // Starting from Monday midnight, seven days ahead is the next Monday; one millisecond less
        // is the end of Sunday.
        calendar.setTimeInMillis(getWeekStart(time));
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * 所在月1号0点
     */
    public static long getMonthStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        toDayStart(calendar);
        // Day 1 is set after the time is cleared, so the result is midnight of the first day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * 所在月最后一天23点59分59秒999毫秒
     */
    public static long getMonthEnd(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getMonthStart(time));
        // E.g. any time in January gives January 1, plus one month February 1, minus 1 ms the last
        // instant of January 31.
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * 上个月1号0点
     */
    public static long getPreviousMonthStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getMonthStart(time));
        // Moving back from the first day always lands on a valid first day, e.g. March 1 gives
        // February 1.
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * 上个月最后一天23点59分59秒999毫秒
     */
    public static long getPreviousMonthEnd(long time) {
        // The last millisecond before this month starts is the end of the previous month.
        return getMonthStart(time) - 1;
    }

    /**
     * 所在月的天数
     */
    public static int getMonthDayCount(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // getActualMaximum uses the real month length, e.g. 29 for February of a leap year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 两个时间是否在同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Two times share a day when their local midnights are equal.
        return getDayStart(time1) == getDayStart(time2);
    }

    /**
     * 两个毫秒数字符串是否在同一天，任一不是数字时为false
     */
    public static boolean isSameDay(String time1, String time2) {
        try {
            // parseLong also throws NumberFormatException for null, so a null argument gives false
            // as well.
            return isSameDay(Long.parseLong(time1), Long.parseLong(time2));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Clears the time fields only; the date and time zone stay as they were.
     */
    private static void toDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
