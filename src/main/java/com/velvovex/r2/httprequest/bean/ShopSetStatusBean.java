/*
 * Records whether a shop has done its first setup of items, of cards and of clerks, one int status
 * for each, and passes the three between components as a Parcel. STATUS_SET and STATUS_UNSET name
 * the two values the field comments describe, but the setters and constructors store any int they
 * are given.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门店首次设置状态的bean对象
 */
public class ShopSetStatusBean implements Parcelable
{
    /**
     * 门店设置过，值为1
     */
    public static final int STATUS_SET=1;
    /**
     * 门店没设置过值为0
     */
    public static final int STATUS_UNSET=0;
    /**
     * 门店项目首次设置状态
     */
    private int itemStatus;

    public int getCardStatus()
    {
        return cardStatus;
    }

    public int getClerkStatus()
    {
        return clerkStatus;
    }

    public int getItemStatus()
    {
        return itemStatus;
    }

    public void setCardStatus(int cardStatus)
    {
        this.cardStatus = cardStatus;
    }

    public void setClerkStatus(int clerkStatus)
    {
        this.clerkStatus = clerkStatus;
    }

    public void setItemStatus(int itemStatus)
    {
        this.itemStatus = itemStatus;
    }

    /**
     * 门店卡首次设置状态
     */
    private int cardStatus;

    /**
     * 门店员工首次设置状态
     */
    private int clerkStatus;

    public ShopSetStatusBean()
    {
    }

    /**
     * Takes the arguments in item, card, clerk order, the same order writeToParcel uses.
     */
    public ShopSetStatusBean(int itemStatus, int cardStatus, int clerkStatus)
    {
        this.itemStatus = itemStatus;
        this.cardStatus = cardStatus;
        this.clerkStatus = clerkStatus;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Rebuilds the bean through the protected Parcel constructor, not through the three-argument
     * one.
     */
    public static final Creator<ShopSetStatusBean> CREATOR=new Creator<ShopSetStatusBean>()
    {
        @Override
        public ShopSetStatusBean createFromParcel(Parcel source)
        {
            return new ShopSetStatusBean(source);
        }

        @Override
        public ShopSetStatusBean[] newArray(int size)
        {
            return new ShopSetStatusBean[size];
        }
    };

    @Override
    public String toString()
    {
        return "ShopSetStatusBean{" +
                "itemStatus=" + itemStatus +
                ", cardStatus=" + cardStatus +
                ", clerkStatus=" + clerkStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes in item, card, clerk order, which the Parcel constructor reads back in the same
        // order; changing the order on only one side would move the statuses between the three
        // areas.
        dest.writeInt(itemStatus);
        dest.writeInt(cardStatus);
        dest.writeInt(clerkStatus);
    }

    protected ShopSetStatusBean(Parcel in)
    {
        this.itemStatus=in.readInt();
        this.cardStatus=in.readInt();
        this.clerkStatus=in.readInt();
    }
}
