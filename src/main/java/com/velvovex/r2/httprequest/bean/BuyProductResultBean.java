/*
 * Carries the outcome of a product purchase (expiry date, pay status flag and subscription id) and
 * parcels those three values. The Parcel constructor reads them in the same order that
 * writeToParcel writes them, and that order is not the declaration order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyProductResultBean implements Parcelable
{
    /**
     * 到期时间
     */
    private String shopExpireDate;
    /**
     * 是否成功(1:成功  0：失败)
     */
    private int payStatus;
    /**
     * 订购id
     */
    private int subscribeId;

    /**
     * These constants mirror the documented payStatus values, so callers can compare
     * getPayStatus() against them instead of raw 0 or 1.
     */
    public static final int STATES_FAIL = 0;
    public static final int STATES_SUCESS = 1;

    /**
     * The order is subscribeId, payStatus, shopExpireDate, the reverse of the field declarations,
     * and it must match writeToParcel exactly.
     */
    protected BuyProductResultBean(Parcel in)
    {
        subscribeId = in.readInt();
        payStatus = in.readInt();
        shopExpireDate = in.readString();
    }

    public static final Creator<BuyProductResultBean> CREATOR = new Creator<BuyProductResultBean>()
    {
        @Override
        public BuyProductResultBean createFromParcel(Parcel in)
        {
            return new BuyProductResultBean(in);
        }

        @Override
        public BuyProductResultBean[] newArray(int size)
        {
            return new BuyProductResultBean[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getPayStatus()
    {
        return payStatus;
    }

    public String getShopExpireDate()
    {
        return shopExpireDate;
    }

    public int getSubscribeId()
    {
        return subscribeId;
    }

    public void setPayStatus(int payStatus)
    {
        this.payStatus = payStatus;
    }

    public void setShopExpireDate(String shopExpireDate)
    {
        this.shopExpireDate = shopExpireDate;
    }

    public void setSubscribeId(int subscribeId)
    {
        this.subscribeId = subscribeId;
    }

    @Override
    public String toString()
    {
        return "BuyProductResultBean{" +
                "shopExpireDate='" + shopExpireDate + '\'' +
                ", payStatus=" + payStatus +
                ", subscribeId=" + subscribeId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(subscribeId);
        dest.writeInt(payStatus);
        dest.writeString(shopExpireDate);
    }

    /**
     * A bean built here has a null shopExpireDate, subscribeId 0 and payStatus 0, which equals
     * STATES_FAIL until setPayStatus is called.
     */
    public BuyProductResultBean()
    {

    }
}
