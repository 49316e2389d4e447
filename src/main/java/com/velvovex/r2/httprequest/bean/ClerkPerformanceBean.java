/*
 * Holds one clerk's performance summary and moves it through a Parcel: an id and name, entry and
 * resign days, a count of entries not yet confirmed, and labour and recharge amounts for today and
 * for this month. writeToParcel and the protected constructor share one fixed nine-field order:
 * int, string, string, int, string, then four longs. Days are kept as plain strings, so no date
 * parsing or checking happens here, and CREATOR rebuilds instances.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取员工业绩之后的返回 json bean
 */
public class ClerkPerformanceBean implements Parcelable {
    /**
     * clerkId : int
     * clerkName : string
     * entryDay : dateonly
     * notConfirmNum : int
     * resignDay : dateonly
     * thisMonthLabour : int64
     * thisMonthRecharge : int64
     * todayLabour : int64
     * todayRecharge : int64
     */

    private int clerkId;
    private String clerkName;
    /**
     * 入职时间
     */
    private String entryDay;
    /**
     * 未核销单
     */
    private int notConfirmNum;
    /**
     * 离职时间
     */
    private String resignDay;
    /**
     * 当月提成
     */
    private long thisMonthLabour;
    /**
     * 当月提成
     */
    private long thisMonthRecharge;
    /**
     * 今日提成
     */
    private long todayLabour;
    /**
     * 今日提成
     */
    private long todayRecharge;

    /**
     * Reads follow writeToParcel exactly. Because the last four fields are all longs, swapping any
     * two reads, for example thisMonthLabour and thisMonthRecharge, would silently exchange the
     * amounts with no error.
     */
    protected ClerkPerformanceBean(Parcel in) {
        clerkId = in.readInt();
        clerkName = in.readString();
        entryDay = in.readString();
        notConfirmNum = in.readInt();
        resignDay = in.readString();
        thisMonthLabour = in.readLong();
        thisMonthRecharge = in.readLong();
        todayLabour = in.readLong();
        todayRecharge = in.readLong();
    }

    public ClerkPerformanceBean() {
    }

    /**
     * Parcelable requires this public static final field named CREATOR; the framework calls it to
     * rebuild instances.
     */
    public static final Creator<ClerkPerformanceBean> CREATOR = new Creator<ClerkPerformanceBean>() {
        @Override
        public ClerkPerformanceBean createFromParcel(Parcel in) {
            return new ClerkPerformanceBean(in);
        }

        @Override
        public ClerkPerformanceBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ClerkPerformanceBean[size];
        }
    };

    public int getClerkId() {
        return clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public String getEntryDay() {
        return entryDay;
    }

    public int getNotConfirmNum() {
        return notConfirmNum;
    }

    public String getResignDay() {
        return resignDay;
    }

    public long getThisMonthLabour() {
        return thisMonthLabour;
    }

    public long getThisMonthRecharge() {
        return thisMonthRecharge;
    }

    public long getTodayLabour() {
        return todayLabour;
    }

    public long getTodayRecharge() {
        return todayRecharge;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public void setEntryDay(String entryDay) {
        this.entryDay = entryDay;
    }

    public void setNotConfirmNum(int notConfirmNum) {
        this.notConfirmNum = notConfirmNum;
    }

    public void setResignDay(String resignDay) {
        this.resignDay = resignDay;
    }

    public void setThisMonthLabour(long thisMonthLabour) {
        this.thisMonthLabour = thisMonthLabour;
    }

    public void setThisMonthRecharge(long thisMonthRecharge) {
        this.thisMonthRecharge = thisMonthRecharge;
    }

    public void setTodayLabour(long todayLabour) {
        this.todayLabour = todayLabour;
    }

    public void setTodayRecharge(long todayRecharge) {
        this.todayRecharge = todayRecharge;
    }

    @Override
    public String toString() {
        // Intended for logs; a null entryDay or resignDay shows as the text null inside the
        // quotes.
        return "ClerkPerformanceBean{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", entryDay='" + entryDay + '\'' +
                ", notConfirmNum=" + notConfirmNum +
                ", resignDay='" + resignDay + '\'' +
                ", thisMonthLabour=" + thisMonthLabour +
                ", thisMonthRecharge=" + thisMonthRecharge +
                ", todayLabour=" + todayLabour +
                ", todayRecharge=" + todayRecharge +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format the Parcel constructor depends on. Any change
        // must be made in both places together.
        dest.writeInt(clerkId);
        dest.writeString(clerkName);
        dest.writeString(entryDay);
        dest.writeInt(notConfirmNum);
        // resignDay may be null, for example for a clerk who has no resign day; writeString and
        // readString carry null through unchanged.
        dest.writeString(resignDay);
        // The four amounts are written as 64-bit longs, so each must be read back with readLong to
        // stay aligned.
        dest.writeLong(thisMonthLabour);
        dest.writeLong(thisMonthRecharge);
        dest.writeLong(todayLabour);
        dest.writeLong(todayRecharge);
    }
}
