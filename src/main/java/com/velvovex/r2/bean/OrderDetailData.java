/*
 * Wraps one OrderDetailBean in its data field and parcels it by delegating to that bean, so its
 * own parcel content is just the nested bean written with writeParcelable.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailData implements Parcelable
{
    private OrderDetailBean data;

    public OrderDetailBean getData()
    {
        return data;
    }

    public void setData(OrderDetailBean data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "OrderDetailData{" +
                "data=" + data +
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
        // writeParcelable stores the bean's class name and then its fields; a null data is
        // recorded as null.
        dest.writeParcelable(this.data, flags);
    }

    public OrderDetailData()
    {
    }

    protected OrderDetailData(Parcel in)
    {
        // OrderDetailBean's class loader resolves the stored class name; a null data comes back
        // null.
        this.data = in.readParcelable(OrderDetailBean.class.getClassLoader());
    }

    public static final Creator<OrderDetailData> CREATOR = new Creator<OrderDetailData>()
    {
        @Override
        public OrderDetailData createFromParcel(Parcel source)
        {
            return new OrderDetailData(source);
        }

        @Override
        public OrderDetailData[] newArray(int size)
        {
            return new OrderDetailData[size];
        }
    };
}
