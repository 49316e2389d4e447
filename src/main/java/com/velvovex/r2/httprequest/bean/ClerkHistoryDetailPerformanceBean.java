/*
 * Holds one clerk's performance amount for a period, as an id, a name and a 64-bit money value,
 * and carries it through a Parcel. writeToParcel writes an int, a string and a long, and the
 * protected constructor reads the same three in that order. CREATOR is also what
 * ClerkHistoryPerformancesBean passes to createTypedArrayList to rebuild each list entry.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单个员工的特定时间段业绩
 */
public class ClerkHistoryDetailPerformanceBean implements Parcelable {
    /**
     * clerkId : int
     * clerkName : string
     * performanceMoney : int64单位，分
     */

    private int clerkId;
    private String clerkName;
    /**
     * A long, so amounts above the int range fit; 3,000,000,000 would overflow an int but is
     * stored here exactly.
     */
    private long performanceMoney;

    public ClerkHistoryDetailPerformanceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, long must match the reads in the Parcel constructor exactly, or
        // each later value comes from the wrong bytes.
        dest.writeInt(this.clerkId);
        dest.writeString(this.clerkName);
        dest.writeLong(this.performanceMoney);
    }

    protected ClerkHistoryDetailPerformanceBean(Parcel in) {
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.performanceMoney = in.readLong();
    }

    /**
     * Must stay public static and named CREATOR, because both the framework and the typed-list
     * reader in ClerkHistoryPerformancesBean rely on it.
     */
    public static final Parcelable.Creator<ClerkHistoryDetailPerformanceBean> CREATOR = new Parcelable.Creator<ClerkHistoryDetailPerformanceBean>() {
        @Override
        public ClerkHistoryDetailPerformanceBean createFromParcel(Parcel source) {
            return new ClerkHistoryDetailPerformanceBean(source);
        }

        @Override
        public ClerkHistoryDetailPerformanceBean[] newArray(int size) {
            return new ClerkHistoryDetailPerformanceBean[size];
        }
    };

    public int getClerkId() {
        return clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public long getPerformanceMoney() {
        return performanceMoney;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public void setPerformanceMoney(long performanceMoney) {
        this.performanceMoney = performanceMoney;
    }

    @Override
    public String toString() {
        return "ClerkHistoryDetailPerformanceBean{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", performanceMoney=" + performanceMoney +
                '}';
    }
}
