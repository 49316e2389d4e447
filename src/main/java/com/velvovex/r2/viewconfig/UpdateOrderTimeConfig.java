/*
 * Holds two longs, an order date-time value and an account id, and passes them through a Parcel in
 * the order orderDateTime then accountId. Both are 0 until set.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateOrderTimeConfig implements Parcelable
{
    private long orderDateTime;
    private long accountId;

    public long getAccountId()
    {
        return accountId;
    }

    public long getOrderDateTime()
    {
        return orderDateTime;
    }

    public void setAccountId(long accountId)
    {
        this.accountId = accountId;
    }

    public void setOrderDateTime(long orderDateTime)
    {
        this.orderDateTime = orderDateTime;
    }

    @Override
    public String toString()
    {
        return "UpdateOrderTimeConfig{" +
                "orderDateTime=" + orderDateTime +
                ", accountId=" + accountId +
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
        // The constructor must read in this same sequence; because both fields are longs, a swap
        // would raise no error and would silently exchange the two values.
        dest.writeLong(this.orderDateTime);
        dest.writeLong(this.accountId);
    }

    public UpdateOrderTimeConfig()
    {
    }

    protected UpdateOrderTimeConfig(Parcel in)
    {
        this.orderDateTime = in.readLong();
        this.accountId = in.readLong();
    }

    public static final Parcelable.Creator<UpdateOrderTimeConfig> CREATOR = new Parcelable
            .Creator<UpdateOrderTimeConfig>()
    {
        @Override
        public UpdateOrderTimeConfig createFromParcel(Parcel source)
        {
            return new UpdateOrderTimeConfig(source);
        }

        @Override
        public UpdateOrderTimeConfig[] newArray(int size)
        {
            return new UpdateOrderTimeConfig[size];
        }
    };
}
