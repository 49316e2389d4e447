/*
 * Carries the settings for one clerk order list screen (end time, clerk id and name, order type,
 * page size, pull mode and a data-choice flag) and passes them between Android components as a
 * Parcelable. The fields are set one by one through the setters and read back through the getters.
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order, and
 * CREATOR links that constructor to the platform. The no-arg constructor leaves every number at 0,
 * so pullMode starts equal to PULLMODE_NONE, and refreshCount starts at 0 rather than
 * REFRESHCOUNT_DEFAULT unless a caller sets it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专门为
 * 员工订单管理
 */
public class ClerkOrderListViewManagerConfigBean implements Parcelable
{
    /**
     * 下拉刷新模式
     */
    public final static int PULLMODE_FROM_START = 1;
    public final static int PULLMODE_NONE = 0;
    /**
     * 数量为20
     */
    public final static int REFRESHCOUNT_DEFAULT = 20;
    /**
     * The platform finds this static CREATOR by reflection when it rebuilds the bean from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ClerkOrderListViewManagerConfigBean> CREATOR = new Parcelable
            .Creator<ClerkOrderListViewManagerConfigBean>()
    {
        @Override
        public ClerkOrderListViewManagerConfigBean createFromParcel(Parcel source)
        {
            return new ClerkOrderListViewManagerConfigBean(source);
        }

        @Override
        public ClerkOrderListViewManagerConfigBean[] newArray(int size)
        {
            return new ClerkOrderListViewManagerConfigBean[size];
        }
    };
    /**
     * 获取数据的结束时间
     */
    private long endTime;
    /**
     * 员工id
     */
    private int clerkId;
    /**
     * 员工名字
     */
    private String clerkName;
    /**
     * 订单类型
     */
    private int orderType;
    /**
     * 每次获取数据的数量
     */
    private int refreshCount;
    /**
     * With no setter call this stays 0, which is the value of PULLMODE_NONE.
     */
    private int pullMode;
    private boolean showDataChoice;

    public ClerkOrderListViewManagerConfigBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getClerkId()
    {
        return clerkId;
    }

    public String getClerkName()
    {
        return clerkName;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public int getOrderType()
    {
        return orderType;
    }

    public int getPullMode()
    {
        return pullMode;
    }

    public int getRefreshCount()
    {
        return refreshCount;
    }

    public boolean isShowDataChoice()
    {
        return showDataChoice;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public void setClerkName(String clerkName)
    {
        this.clerkName = clerkName;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
    }

    public void setOrderType(int orderType)
    {
        this.orderType = orderType;
    }

    public void setPullMode(int pullMode)
    {
        this.pullMode = pullMode;
    }

    public void setRefreshCount(int refreshCount)
    {
        this.refreshCount = refreshCount;
    }

    public void setShowDataChoice(boolean showDataChoice)
    {
        this.showDataChoice = showDataChoice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order here is the Parcel layout: refreshCount, clerkId, clerkName, orderType,
        // pullMode, flag, endTime. A new field must be added at the same position here and in the
        // Parcel constructor.
        dest.writeInt(this.refreshCount);
        dest.writeInt(this.clerkId);
        dest.writeString(this.clerkName);
        dest.writeInt(this.orderType);
        dest.writeInt(this.pullMode);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the constructor turns
        // any nonzero byte back into true.
        dest.writeByte(showDataChoice ? (byte) 1 : (byte) 0);
        dest.writeLong(this.endTime);
    }

    /**
     * CREATOR calls this constructor. Each read takes the next value from the Parcel, so if the
     * order differed from writeToParcel every later field would get a shifted value.
     */
    protected ClerkOrderListViewManagerConfigBean(Parcel in)
    {
        this.refreshCount = in.readInt();
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.orderType = in.readInt();
        this.pullMode = in.readInt();
        this.showDataChoice = in.readByte() != 0;
        this.endTime = in.readLong();
    }
}
