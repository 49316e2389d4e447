/*
 * Passes an order id, and whether to show the order remark, through a Parcel to an order detail
 * screen. Primitive defaults apply until the setters run: id 0 and remark hidden.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailInfoConfig implements Parcelable
{
    private int orderId;
    private boolean showOrderRemark;

    public OrderDetailInfoConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getOrderId()
    {
        return orderId;
    }

    public boolean isShowOrderRemark()
    {
        return showOrderRemark;
    }

    public void setOrderId(int orderId)
    {
        this.orderId = orderId;
    }

    public void setShowOrderRemark(boolean showOrderRemark)
    {
        this.showOrderRemark = showOrderRemark;
    }

    @Override
    public String toString()
    {
        return "OrderDetailInfoConfig{" +
                "orderId=" + orderId +
                ", showOrderRemark=" + showOrderRemark +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.orderId);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.showOrderRemark ? (byte) 1 : (byte) 0);
    }

    protected OrderDetailInfoConfig(Parcel in)
    {
        this.orderId = in.readInt();
        // Reads must mirror writeToParcel: the id first, then the byte, where any nonzero value
        // means true. For example, orderId 7 with the remark shown comes back as 7 and true.
        this.showOrderRemark = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrderDetailInfoConfig> CREATOR = new Parcelable.Creator<OrderDetailInfoConfig>()
    {
        @Override
        public OrderDetailInfoConfig createFromParcel(Parcel source)
        {
            return new OrderDetailInfoConfig(source);
        }

        @Override
        public OrderDetailInfoConfig[] newArray(int size)
        {
            return new OrderDetailInfoConfig[size];
        }
    };
}
