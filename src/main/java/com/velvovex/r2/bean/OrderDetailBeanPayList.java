/*
 * One payment line of an order: a type code, its display text and the amount in cents, passed
 * between components as a Parcelable.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单的一种支付方式及支付金额（分）
 */
public class OrderDetailBeanPayList implements Parcelable
{
    private int payType;
    private String payTypeDesc;
    private long payMoney;

    public int getPayType()
    {
        return payType;
    }

    public String getPayTypeDesc()
    {
        return payTypeDesc;
    }

    public long getPayMoney()
    {
        return payMoney;
    }

    @Override
    public String toString()
    {
        return "OrderDetailBeanPayList{" +
                "payType=" + payType +
                ", payTypeDesc='" + payTypeDesc + '\'' +
                ", payMoney=" + payMoney +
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
        // Written as int, string, long; the Parcel constructor must read them back in the same
        // order.
        dest.writeInt(this.payType);
        dest.writeString(this.payTypeDesc);
        dest.writeLong(this.payMoney);
    }

    /**
     * The only constructor takes a Parcel, so outside this package and its subclasses, instances
     * come from CREATOR.
     */
    protected OrderDetailBeanPayList(Parcel in)
    {
        this.payType = in.readInt();
        this.payTypeDesc = in.readString();
        this.payMoney = in.readLong();
    }

    /**
     * Lets Android rebuild payment lines from a Parcel; newArray only allocates an empty array of
     * the given size.
     */
    public static final Parcelable.Creator<OrderDetailBeanPayList> CREATOR = new Parcelable.Creator<OrderDetailBeanPayList>()
    {
        @Override
        public OrderDetailBeanPayList createFromParcel(Parcel source)
        {
            return new OrderDetailBeanPayList(source);
        }

        @Override
        public OrderDetailBeanPayList[] newArray(int size)
        {
            return new OrderDetailBeanPayList[size];
        }
    };
}
