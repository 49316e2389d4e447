/*
 * Supplies the text lists for a year/month/day picker and converts between picker positions and
 * millisecond timestamps. One lazily created instance builds the year strings and the solar and
 * lunar month names in its constructor. getDayList refills the day list for a chosen year and
 * month, and the index getters map a timestamp or the current time onto zero-based positions in
 * those lists. parseDate goes the other way, turning a year, month and day back into milliseconds.
 */
package com.velvovex.r2.datamanager;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能描述:日期选择控件的数据管理类
 */
public class DateChoiceDataManager
{
    /**
     * MIN_YEAR is included and MAX_YEAR is not, so the year list runs 1970 to 2099 (130 entries),
     * and a year outside that range gives index -1 from the year getters.
     */
    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2100;
    private static final String TAG = "DateChoiceDataManager";

    private static DateChoiceDataManager instance;
    //年列表
    private ArrayList<String> years = null;
    //月列表
    private ArrayList<String> months;
    //日列表
    private ArrayList<String> days;
    //农历月列表
    private ArrayList<String> lunarMonths;
    //农历日
    private ArrayList<String> lunarDays;

    /**
     * Uses the Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so 1900
     * gives February 28 days and 2000 gives 29. A month outside 1–12, such as the 0 that
     * getMonthIndex returns for unknown text, hits the default branch and yields 31.
     */
    private int daysInMonth(int year, int month)
    {
        boolean isLeapYear = year % 4 == 0 && year % 100 != 0
                || year % 400 == 0;

        int numOfDays = 31;
        for (int j = 1; j <= 12; j++)
        {
            switch (month)
            {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    numOfDays = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    numOfDays = 30;
                    break;
                case 2:
                    if (isLeapYear)
                    {
                        numOfDays = 29;
                    }
                    else
                    {
                        numOfDays = 28;
                    }
                    break;
                default:
                    break;
            }
        }
        return numOfDays;
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static synchronized DateChoiceDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new DateChoiceDataManager();
        }
        return instance;
    }

    private DateChoiceDataManager()
    {
        years = new ArrayList<String>();
        if (months == null)
        {
            months = new ArrayList<String>();
        }
        if (days == null)
        {
            days = new ArrayList<String>();
        }
        if (lunarMonths == null)
        {
            lunarMonths = new ArrayList<String>();
        }
        initYears();
        initMonths();
    }

    /**
     * indexOf gives -1 for the list the text is not in, so the max picks the real index. For
     * example "3月" is at 2 in months and absent from lunarMonths, so max(2, -1) + 1 = 3, and "三月"
     * also gives 3. Text in neither list gives 0.
     */
    private int getMonthIndex(String monthOfYear)
    {
        int solarIndex = months.indexOf(monthOfYear);
        int lunarIndex = lunarMonths.indexOf(monthOfYear);
        return Math.max(solarIndex, lunarIndex) + 1;
    }

    /**
     * 按当月天数填充日列表
     *
     * @param daysCount
     */
    private void fillDays(int daysCount)
    {
        // The list is cleared and refilled in place, so callers already holding the list returned
        // by getDayList see the new month's days.
        days.clear();
        for (int i = 1; i <= daysCount; i++)
        {
            days.add(i + "日");
        }
    }

    private void initLunarDays()
    {
        // The list is built only on the first lunar request and has 30 entries, with no 31st day.
        if (lunarDays == null || lunarDays.size() == 0)
        {
            lunarDays = new ArrayList<>();
            lunarDays.add("初一");
            lunarDays.add("初二");
            lunarDays.add("初三");
            lunarDays.add("初四");
            lunarDays.add("初五");
            lunarDays.add("初六");
            lunarDays.add("初七");
            lunarDays.add("初八");
            lunarDays.add("初九");
            lunarDays.add("初十");
            lunarDays.add("十一");
            lunarDays.add("十二");
            lunarDays.add("十三");
            lunarDays.add("十四");
            lunarDays.add("十五");
            lunarDays.add("十六");
            lunarDays.add("十七");
            lunarDays.add("十八");
            lunarDays.add("十九");
            lunarDays.add("廿");
            lunarDays.add("廿一");
            lunarDays.add("廿二");
            lunarDays.add("廿三");
            lunarDays.add("廿四");
            lunarDays.add("廿五");
            lunarDays.add("廿六");
            lunarDays.add("廿七");
            lunarDays.add("廿八");
            lunarDays.add("廿九");
            lunarDays.add("卅");
        }
    }

    /**
     * @param dateLong 毫秒
     * @return
     */
    @SuppressWarnings("deprecation")
    public int getDayIndex(long dateLong)
    {
        // Date.getDate gives the day of the month, 1–31, in the default time zone, so subtracting
        // 1 gives the position in the day list.
        Date date = new Date(dateLong);
        return date.getDate() - 1;
    }

    /**
     * 初始化月信息
     */
    private void initMonths()
    {
        months.clear();
        months.add("1月");
        months.add("2月");
        months.add("3月");
        months.add("4月");
        months.add("5月");
        months.add("6月");
        months.add("7月");
        months.add("8月");
        months.add("9月");
        months.add("10月");
        months.add("11月");
        months.add("12月");
        lunarMonths.clear();
        lunarMonths.add("正月");
        lunarMonths.add("二月");
        lunarMonths.add("三月");
        lunarMonths.add("四月");
        lunarMonths.add("五月");
        lunarMonths.add("六月");
        lunarMonths.add("七月");
        lunarMonths.add("八月");
        lunarMonths.add("九月");
        lunarMonths.add("十月");
        lunarMonths.add("十一月");
        lunarMonths.add("十二月");
    }

    /**
     * 初始化年信息
     */
    private void initYears()
    {
        for (int i = MIN_YEAR; i < MAX_YEAR; i++)
        {
            years.add("" + i);
        }
    }

    /**
     * 获取选择的日列表
     *
     * @param yearText
     * @param monthText
     * @param isSolar   是否是公历
     * @return
     */
    public ArrayList<String> getDayList(String yearText, String monthText, boolean isSolar)
    {
        int monthIndex = getMonthIndex(monthText);
        int year = Integer.parseInt(yearText);
        // The solar day count is computed and the shared days list is refilled in both branches,
        // so a lunar request also changes the solar list.
        int day = daysInMonth(year, monthIndex);
        fillDays(day);
        if (isSolar)
        {
            // This returns the manager's own list, and the next call refills it in place.
            return days;
        }
        else
        {
            initLunarDays();
            // Lunar months always show 30 days. A fresh copy is returned so that callers can
            // change it without touching lunarDays.
            return new ArrayList<String>(lunarDays);
        }
    }

    /**
     * 对于滚轮选择的日期，转化为一个longTime 单位毫秒
     *
     * @param yearText  字符串年
     * @param month     月 1-12
     * @param dayOfMonth 天 1-30（31）
     * @return
     */
    public long parseDate(String yearText, int month, int dayOfMonth)
    {
        // Month and day are joined without zero padding (month 3 and day 7 give "/3/7") before the
        // text is parsed with the "yyyy/MM/dd" pattern.
        String date = yearText + "/" + month + "/" + dayOfMonth;
        VelvovexLog.info(TAG, "getLongTime:解析前 " + date);
        long result = TimeFormatUtil.parseTime(date, "yyyy/MM/dd");
        VelvovexLog.info(TAG, "getLongTime:解析后： " + result);
        // The re-formatting only feeds the log. If it throws, the error is logged and the parsed
        // value is still returned.
        try
        {
            String tt = TimeFormatUtil.formatTimestamp(result, "yyyy/MM/dd");
            VelvovexLog.info(TAG, "getLongTime:再次格式化验证： " + tt);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "getLongTime: ", e);
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    public int getMonthOfDate(long longDate, boolean isSolar)
    {
        Date date = new Date(longDate);
        // Date.getMonth is zero-based, so it indexes either month list directly.
        int month = date.getMonth();
        return month;
    }

    /**
     * 获取指定的语言情况的月信息
     *
     * @param isSolar
     * @return
     */
    public ArrayList<String> getMonthList(boolean isSolar)
    {
        if (isSolar)
        {
            return months;
        }
        else
        {
            return lunarMonths;
        }

    }

    /**
     * 返回当前日天目录
     *
     * @return
     */
    public int getCurrentDayIndex()
    {
        Calendar c = Calendar.getInstance();
        // DAY_OF_MONTH starts at 1, so the 5th maps to index 4.
        return c.get(Calendar.DAY_OF_MONTH) - 1;
    }

    /**
     * 返回当前月目录
     *
     * @return
     */
    public int getCurrentMonthIndex()
    {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MONTH);
    }

    /**
     * 返回当前年
     *
     * @return
     */
    public int getCurrentYearIndex()
    {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // The year is looked up as text, so the index is the year minus 1970, or -1 outside the
        // list.
        return years.indexOf("" + year);
    }

    @SuppressWarnings("deprecation")
    public int getYearIndex(long longTime, boolean isSolar)
    {

        Date date = new Date(longTime);
        // Date.getYear counts from 1900, so 1900 is added back before the same lookup as
        // getCurrentYearIndex.
        int year = date.getYear() + 1900;
        return years.indexOf("" + year);
    }

    public ArrayList<String> getYearList()
    {
        return years;
    }

}
