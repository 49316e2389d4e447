/*
 * Formats epoch-millisecond timestamps as strings and parses strings back, using the pattern
 * constants below. Each method builds its own SimpleDateFormat, because that class is not
 * thread-safe and must not be shared. Formatting uses Locale.CHINA, so weekday and month names
 * come out in Chinese. parseTime uses the default locale and reports failure as -1.
 */
package com.velvovex.r2.tools.util;

import com.velvovex.r2.log.VelvovexLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {

    /**
     * Only ASCII letters are pattern letters in SimpleDateFormat, so Chinese characters and
     * punctuation in these patterns are copied into the output as they are. MM pads the month to
     * two digits, while M does not.
     */
    public static final String DATETIME_MINUTES_DASH = "yyyy-MM-dd HH:mm";
    public static final String DATE_SLASH = "yyyy/MM/dd";
    /**
     * EEEE gives the full weekday name in the formatter's locale.
     */
    public static final String DATE_MD_WEEK = "M月dd日 EEEE";
    public static final String TIME_HOUR_MINUTE = "HH:mm";
    public static final String MONTH_DAY_TIME_DASH = "MM-dd HH:mm";
    public static final String SLASH_DATETIME_MINUTES = "yyyy/MM/dd HH:mm";
    public static final String SLASH_DATE = DATE_SLASH;
    public static final String MONTH_DAY_TIME = "MM月dd日 HH:mm";
    public static final String SLASH_DATETIME_SECONDS = "yyyy/M/dd HH:mm:ss";
    public static final String COMPACT_DATE = "yyyyMMdd";
    public static final String YEAR_MONTH_COMPACT = "yyyyMM";
    public static final String CHINESE_MONTH_DAY_SHORT = "M月d日";
    public static final String CHINESE_YEAR_MONTH = "yyyy年MM月";
    public static final String CHINESE_DATE = "yyyy年MM月dd日";
    public static final String CHINESE_YEAR = "yyyy年";
    public static final String CHINESE_MONTH = "MM月";
    public static final String EXPIRY_DATE_SLASH_LABEL = "yyyy/MM/dd到期";
    public static final String VALID_UNTIL_DATE = "有效期至yyyy/MM/dd";
    public static final String RECENT_STORE_DATE = "最近到店: yyyy-M-dd";
    public static final String ACCOUNT_EXPIRY_DAYS = "账户还有d天到期";
    public static final String TIME_LABEL_DATETIME = "时间：yyyy/M/dd HH:mm";
    public static final String EXPIRY_DATE_SLASH = "yyyy/MM/dd到期";
    public static final String MONTH_DAY_SLASH = "MM/dd";
    private static final String TAG = "TimeFormatUtil";


    /**
     * Null or empty input gives null. Non-numeric input throws NumberFormatException, which is not
     * caught.
     */
    public static String formatTimestampString(String timestampString, String pattern) {
        if (StringTools.isEmpty(timestampString)) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        long timestamp = Long.parseLong(timestampString);
        Date date = new Date(timestamp);
        return simpleDateFormat.format(date);
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = new Date(timestamp);
        return simpleDateFormat.format(date);
    }

    public static String formatCurrentTime(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    /**
     * @param time
     * @param pattern
     * @return 毫秒时间戳，解析失败返回-1
     */
    public static long parseTime(String time, String pattern) {
        long modifiedTime = -1;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date date = simpleDateFormat.parse(time);
            modifiedTime = date.getTime();
        } catch (Exception e) {
            VelvovexLog.error(TAG, "parseTime: ", e);
        }

        return modifiedTime;
    }


}
