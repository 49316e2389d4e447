/*
 * Holds the request data for a redemption: the shop id, the subscribe code, a client type and a
 * user channel, and passes them between components as a Parcel. When built with the no-argument
 * constructor, clientType and userChannel start at 1 and 2 and keep those values unless a setter
 * changes them.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 兑换所用的bean
 */
public class RedeemPostBean implements Parcelable
{
    public int getClientType()
    {
        return clientType;
    }

    /**
     * 客户端类型
     */
    private int clientType=1;

    public int getShopId()
    {
        return shopId;
    }

    /**
     * 门店ID
     */
    private int shopId;

    public String getSubscribeCode()
    {
        return subscribeCode;
    }

    /**
     * 服务码
     */
    private String subscribeCode;

    public int getUserChannel()
    {
        return userChannel;
    }

    /**
     * 用户渠道
     */
    private int userChannel =2;

    public RedeemPostBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void setClientType(int clientType)
    {
        this.clientType = clientType;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public void setSubscribeCode(String subscribeCode)
    {
        this.subscribeCode = subscribeCode;
    }

    public void setUserChannel(int userChannel)
    {
        this.userChannel = userChannel;
    }

    @Override
    public String toString()
    {
        return "RedeemPostBean{" +
                "shopId=" + shopId +
                ", subscribeCode='" + subscribeCode + '\'' +
                ", clientType=" + clientType +
                ", userChannel=" + userChannel +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parcel order is shopId, subscribeCode, clientType, userChannel, which is not the
        // order the fields are declared in; the Parcel constructor must follow this order.
        dest.writeInt(this.shopId);
        dest.writeString(this.subscribeCode);
        dest.writeInt(this.clientType);
        dest.writeInt(this.userChannel);
    }

    protected RedeemPostBean(Parcel in)
    {
        // Every field is taken from the Parcel, so whatever the sender wrote replaces the initial
        // values 1 and 2.
        this.shopId = in.readInt();
        this.subscribeCode = in.readString();
        this.clientType = in.readInt();
        this.userChannel = in.readInt();
    }

    public static final Creator<RedeemPostBean> CREATOR = new Creator<RedeemPostBean>()
    {
        @Override
        public RedeemPostBean createFromParcel(Parcel source)
        {
            return new RedeemPostBean(source);
        }

        @Override
        public RedeemPostBean[] newArray(int size)
        {
            return new RedeemPostBean[size];
        }
    };
}
