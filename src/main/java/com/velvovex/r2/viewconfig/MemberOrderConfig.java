/*
 * Names whose orders to list, an order type and a screen title, and moves them through a Parcel.
 * It can be filled by the three-argument constructor, or by the no-argument one plus setters. An
 * existing instance can be refilled from a Parcel with readFromParcel, and a new one can be built
 * through CREATOR.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberOrderConfig implements Parcelable
{

    private int memberId;
    private int orderType;
    private String title;
    /**
     * Sets all three fields at once; a null title is carried through the Parcel as null.
     */
    public MemberOrderConfig(int memberId,
                             int orderType,String title)
    {
        this.memberId = memberId;
        this.orderType = orderType;
        this.title = title;
    }

    public int getMemberId()
    {
        return memberId;
    }

    public int getOrderType()
    {
        return orderType;
    }

    public String getTitle()
    {
        return title;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order is int, int, string; both readFromParcel and the Parcel constructor depend on
        // it.
        dest.writeInt(this.memberId);
        dest.writeInt(this.orderType);
        dest.writeString(title);
    }

    /**
     * Overwrites this instance in place instead of making a new one. It reads the same sequence as
     * writeToParcel, so the Parcel must sit where that data begins.
     */
    public void readFromParcel(Parcel source)
    {
        this.memberId = source.readInt();
        this.orderType = source.readInt();
        this.title = source.readString();
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    public void setOrderType(int orderType)
    {
        this.orderType = orderType;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Leaves memberId and orderType at 0 and title null until setters run.
     */
    public MemberOrderConfig()
    {
    }

    protected MemberOrderConfig(Parcel in)
    {
        this.memberId = in.readInt();
        this.orderType = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<MemberOrderConfig> CREATOR = new Parcelable.Creator<MemberOrderConfig>()
    {
        @Override
        public MemberOrderConfig createFromParcel(Parcel source)
        {
            return new MemberOrderConfig(source);
        }

        @Override
        public MemberOrderConfig[] newArray(int size)
        {
            return new MemberOrderConfig[size];
        }
    };
}
