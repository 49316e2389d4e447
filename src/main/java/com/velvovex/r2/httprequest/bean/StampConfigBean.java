/*
 * Wraps one boolean flag as a Parcelable; the flag travels as a single byte, 1 for true and 0 for
 * false.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StampConfigBean implements Parcelable
{
    private boolean open;//是否开启集点
    public StampConfigBean()
    {
    }

    public boolean isOpen()
    {
        return open;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }

    @Override
    public String toString()
    {
        return "StampConfigBean{" +
                "open=" + open +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
    }

    protected StampConfigBean(Parcel in)
    {
        // Any nonzero byte reads back as true, so only a 0 byte gives false; the no-argument
        // constructor also leaves it false.
        this.open = in.readByte() != 0;
    }

    public static final Creator<StampConfigBean> CREATOR = new Creator<StampConfigBean>()
    {
        @Override
        public StampConfigBean createFromParcel(Parcel source)
        {
            return new StampConfigBean(source);
        }

        @Override
        public StampConfigBean[] newArray(int size)
        {
            return new StampConfigBean[size];
        }
    };
}
