/*
 * Holds the online booking settings: an on/off flag and five ints for the service interval, the
 * start and end of the bookable period, and the people and day limits. The one-argument
 * constructor sets only the flag; the no-argument constructor leaves every field at its default.
 * Parcelling writes the flag as a byte and then the five ints in field order, and the Parcel
 * constructor reads them back in the same order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 在线预约 配置参数
 */

public class BookConfigBean implements Parcelable
{
    /**
     * @param open true：开启 false：不开启
     */
    public BookConfigBean(boolean open)
    {
        // Only open is set here; the five ints stay 0 until their setters are called.
        this.open = open;
    }

    /**
     * true：开启 false：不开启
     */
    private boolean open;
    /**
     * 服务几分钟间隔
     */
    private int serviceMinutes;
    /**
     * 可预约时段起始
     */
    private int dayBegin;
    /**
     * 可预约时段结束
     */
    private int dayEnd;
    /**
     * 可预约人数限制
     */
    private int peoplelimit;
    /**
     * 可预约天数限制
     */
    private int daylimit;

    /**
     * Leaves open false and all five ints 0.
     */
    public BookConfigBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getDayBegin()
    {
        return dayBegin;
    }

    public int getDayEnd()
    {
        return dayEnd;
    }

    public int getDaylimit()
    {
        return daylimit;
    }

    public int getPeoplelimit()
    {
        return peoplelimit;
    }

    public int getServiceMinutes()
    {
        return serviceMinutes;
    }

    public boolean isOpen()
    {
        return open;
    }

    public void setDayBegin(int dayBegin)
    {
        this.dayBegin = dayBegin;
    }

    public void setDayEnd(int dayEnd)
    {
        this.dayEnd = dayEnd;
    }

    public void setDaylimit(int daylimit)
    {
        this.daylimit = daylimit;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }

    public void setPeoplelimit(int peoplelimit)
    {
        this.peoplelimit = peoplelimit;
    }

    public void setServiceMinutes(int serviceMinutes)
    {
        this.serviceMinutes = serviceMinutes;
    }

    @Override
    public String toString()
    {
        return "BookConfigBean{" +
                "open=" + open +
                ", serviceMinutes=" + serviceMinutes +
                ", dayBegin=" + dayBegin +
                ", dayEnd=" + dayEnd +
                ", peoplelimit=" + peoplelimit +
                ", daylimit=" + daylimit +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
        // The five ints follow in the order the Parcel constructor reads them; reading dayEnd
        // before dayBegin, for example, would swap the bounds of the bookable period.
        dest.writeInt(this.serviceMinutes);
        dest.writeInt(this.dayBegin);
        dest.writeInt(this.dayEnd);
        dest.writeInt(this.peoplelimit);
        dest.writeInt(this.daylimit);
    }

    protected BookConfigBean(Parcel in)
    {
        // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel comes back as the
        // same boolean.
        this.open = in.readByte() != 0;
        this.serviceMinutes = in.readInt();
        this.dayBegin = in.readInt();
        this.dayEnd = in.readInt();
        this.peoplelimit = in.readInt();
        this.daylimit = in.readInt();
    }

    public static final Creator<BookConfigBean> CREATOR = new Creator<BookConfigBean>()
    {
        @Override
        public BookConfigBean createFromParcel(Parcel source)
        {
            return new BookConfigBean(source);
        }

        @Override
        public BookConfigBean[] newArray(int size)
        {
            return new BookConfigBean[size];
        }
    };
}
