/*
 * Records one coupon applied to an order: activity type, ticket id and code, a full price and a
 * reduce amount. OrderDetailBean keeps a list of these as couponPayList and parcels it element by
 * element with this class's writeToParcel and CREATOR. Those two must write and read the fields in
 * the same sequence.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailInfoDiscountCouponBean implements Parcelable
{
    private int activityType;
    private int ticketId;
    private String ticketCode;
    /**
     * fullPrice and reduceMoney are separate longs; this class does not tie one to the other.
     */
    private long fullPrice;
    private long reduceMoney;

    public int getActivityType()
    {
        return activityType;
    }

    public long getFullPrice()
    {
        return fullPrice;
    }

    public long getReduceMoney()
    {
        return reduceMoney;
    }


    public String getTicketCode()
    {
        return ticketCode;
    }

    public int getTicketId()
    {
        return ticketId;
    }

    public void setActivityType(int activityType)
    {
        this.activityType = activityType;
    }

    public void setFullPrice(long fullPrice)
    {
        this.fullPrice = fullPrice;
    }

    public void setReduceMoney(long reduceMoney)
    {
        this.reduceMoney = reduceMoney;
    }


    public void setTicketCode(String ticketCode)
    {
        this.ticketCode = ticketCode;
    }

    public void setTicketId(int ticketId)
    {
        this.ticketId = ticketId;
    }

    @Override
    public String toString()
    {
        // Lists fields in a different order from the parcel layout; the order here affects only
        // the text.
        return "OrderDetailInfoDiscountCouponBean{" +
                "reduceMoney=" + reduceMoney +
                ", fullPrice=" + fullPrice +
                ", ticketCode='" + ticketCode + '\'' +
                ", ticketId=" + ticketId +
                ", activityType=" + activityType +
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
        // The layout is two ints, a string and two longs; the Parcel constructor reads the same
        // types in the same sequence.
        dest.writeInt(this.activityType);
        dest.writeInt(this.ticketId);
        dest.writeString(this.ticketCode);
        dest.writeLong(this.fullPrice);
        dest.writeLong(this.reduceMoney);
    }

    public OrderDetailInfoDiscountCouponBean()
    {
    }

    protected OrderDetailInfoDiscountCouponBean(Parcel in)
    {
        // Mirrors writeToParcel; ticketCode comes back null if null was written.
        this.activityType = in.readInt();
        this.ticketId = in.readInt();
        this.ticketCode = in.readString();
        this.fullPrice = in.readLong();
        this.reduceMoney = in.readLong();
    }

    /**
     * Called by createTypedArrayList when OrderDetailBean rebuilds couponPayList.
     */
    public static final Creator<OrderDetailInfoDiscountCouponBean> CREATOR = new Creator<OrderDetailInfoDiscountCouponBean>()
    {
        @Override
        public OrderDetailInfoDiscountCouponBean createFromParcel(Parcel source)
        {
            return new OrderDetailInfoDiscountCouponBean(source);
        }

        @Override
        public OrderDetailInfoDiscountCouponBean[] newArray(int size)
        {
            return new OrderDetailInfoDiscountCouponBean[size];
        }
    };
}
