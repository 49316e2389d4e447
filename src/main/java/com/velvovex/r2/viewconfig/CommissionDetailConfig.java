/*
 * A Parcelable describing a commission detail request. It holds a title, start and end strings, a
 * commission type and a clerk id. The commission type is meant to be RECHARGE (1) or LABOUR (2). A
 * fresh instance has 0, which matches neither, so callers should set it. writeToParcel writes the
 * three strings and then the two ints, and the Parcel constructor reads them in exactly that
 * order. For example, reading clerkId before commissionType would swap the two values.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionDetailConfig implements Parcelable
{
    /**
     * 充值提成
     */
    public final static int RECHARGE = 1;
    /**
     * Together with RECHARGE, these are the two values compared against commissionType. No range
     * check is made on set.
     */
    public final static int LABOUR = 2;
    private String title;
    /**
     * The start and end values are kept as plain strings, with no parsing or ordering check in
     * this class.
     */
    private String performanceStart;
    private String performanceEnd;
    private int commissionType;
    private int clerkId;

    public int getClerkId()
    {
        return clerkId;
    }

    public int getCommissionType()
    {
        return commissionType;
    }

    public String getPerformanceEnd()
    {
        return performanceEnd;
    }

    public String getPerformanceStart()
    {
        return performanceStart;
    }

    public String getTitle()
    {
        return title;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public void setCommissionType(int commissionType)
    {
        this.commissionType = commissionType;
    }

    public void setPerformanceEnd(String performanceEnd)
    {
        this.performanceEnd = performanceEnd;
    }

    public void setPerformanceStart(String performanceStart)
    {
        this.performanceStart = performanceStart;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    public String toString()
    {
        // The strings are shown in single quotes, so a null field prints as 'null'.
        return "CommissionDetailConfig{"
                + "title='" + title + '\''
                + ", performanceStart='" + performanceStart + '\''
                + ", performanceEnd='" + performanceEnd + '\''
                + ", commissionType=" + commissionType
                + ", clerkId=" + clerkId
                + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.title);
        dest.writeString(this.performanceStart);
        // Strings may be null, and a null written here is read back as null.
        dest.writeString(this.performanceEnd);
        dest.writeInt(this.commissionType);
        dest.writeInt(this.clerkId);
    }

    public CommissionDetailConfig()
    {
    }

    protected CommissionDetailConfig(Parcel in)
    {
        // The Parcel constructor must mirror writeToParcel's order: title, start, end, type and
        // then clerk id.
        this.title = in.readString();
        this.performanceStart = in.readString();
        this.performanceEnd = in.readString();
        this.commissionType = in.readInt();
        this.clerkId = in.readInt();
    }

    public static final Creator<CommissionDetailConfig> CREATOR = new Creator<CommissionDetailConfig>()
    {
        @Override
        public CommissionDetailConfig createFromParcel(Parcel source)
        {
            return new CommissionDetailConfig(source);
        }

        @Override
        public CommissionDetailConfig[] newArray(int size)
        {
            return new CommissionDetailConfig[size];
        }
    };
}
