/*
 * Configures a date picker screen with a long time value for the day, whether to hide the year, a
 * title, whether the calendar type can be switched, whether the Gregorian calendar is used, and a
 * day and month. A caller builds it with either the two-argument constructor or the no-arg one,
 * adjusts it with setters, and sends the whole object as a Parcelable.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于配置日期选择的界面
 */
public class DateChoiceConfig implements Parcelable
{
    //以当前的时间long类型来表示某天
    private long time;
    //表示如何展示的参数
    private boolean hideYear;
    //表示要展示什么文字
    private String title = "选择时间";
    //是否要让日历可以上下滑动，来做历法的切换
    private boolean calendayTypeSelectable;
    /**
     * Starts as true; neither public constructor touches it, so only the setter or a Parcel read
     * can change it.
     */
    private boolean isGregorian = true;
    /**
     * day and month start at 0 until set, and toString leaves them out.
     */
    private int day;
    private int month;

    /**
     * Sets only time and hideYear; title keeps its default text and isGregorian stays true.
     */
    public DateChoiceConfig(long time, boolean hideYear)
    {
        this.time = time;
        this.hideYear = hideYear;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public boolean isHideYear()
    {
        return hideYear;
    }

    public void setHideYear(boolean hideYear)
    {
        this.hideYear = hideYear;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public boolean isCalendayTypeSelectable()
    {
        return calendayTypeSelectable;
    }

    public void setCalendayTypeSelectable(boolean calendayTypeSelectable)
    {
        this.calendayTypeSelectable = calendayTypeSelectable;
    }

    public boolean isGregorian()
    {
        return isGregorian;
    }

    public void setGregorian(boolean gregorian)
    {
        isGregorian = gregorian;
    }

    public int getDay()
    {
        return day;
    }

    public void setDay(int day)
    {
        this.day = day;
    }

    public int getMonth()
    {
        return month;
    }

    public void setMonth(int month)
    {
        this.month = month;
    }

    @Override
    public String toString()
    {
        return "DateChoiceConfig{" +
                "time=" + time +
                ", hideYear=" + hideYear +
                ", title='" + title + '\'' +
                ", calendayTypeSelectable=" + calendayTypeSelectable +
                ", isGregorian=" + isGregorian +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Three booleans are packed as bytes between the long, the string and the two ints; the Parcel
     * constructor must read them in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(this.time);
        dest.writeByte(this.hideYear ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeByte(this.calendayTypeSelectable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGregorian ? (byte) 1 : (byte) 0);
        dest.writeInt(this.day);
        dest.writeInt(this.month);
    }

    /**
     * Leaves time at 0 and hideYear false while keeping the default title and isGregorian.
     */
    public DateChoiceConfig()
    {
    }

    protected DateChoiceConfig(Parcel in)
    {
        this.time = in.readLong();
        this.hideYear = in.readByte() != 0;
        // This read replaces the default title, so a null title written by the sender comes back
        // as null rather than the default.
        this.title = in.readString();
        this.calendayTypeSelectable = in.readByte() != 0;
        this.isGregorian = in.readByte() != 0;
        this.day = in.readInt();
        this.month = in.readInt();
    }

    public static final Creator<DateChoiceConfig> CREATOR = new Creator<DateChoiceConfig>()
    {
        @Override
        public DateChoiceConfig createFromParcel(Parcel source)
        {
            return new DateChoiceConfig(source);
        }

        @Override
        public DateChoiceConfig[] newArray(int size)
        {
            return new DateChoiceConfig[size];
        }
    };
}
