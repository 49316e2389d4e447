/*
 * Describes one order line (item id and name, quantity, free and series quantities, total, paid
 * and series amounts, and the clerks credited) and carries it through a Parcel. OrderDetailBean
 * writes its itemList with writeTypedList and rebuilds it with this class's CREATOR. For that to
 * work, the write sequence in writeToParcel and the read sequence in the Parcel constructor must
 * stay identical.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetailBeanItemList implements Parcelable
{
    private int itemId;
    private String itemName;
    /**
     * Quantities and amounts are independent fields. Nothing here checks that freeQuantity or
     * seriesQuantity stay within quantity, or that payMoney stays within totalMoney.
     */
    private int quantity;
    private long totalMoney;
    private long payMoney;
    private long seriesMoney;
    /**
     * May be null; writeStringList and createStringArrayList keep null as null.
     */
    private List<String> clerkNames;
    private int freeQuantity;
    private int seriesQuantity;

    public List<String> getClerkNames()
    {
        return clerkNames;
    }

    public int getFreeQuantity()
    {
        return freeQuantity;
    }

    public int getItemId()
    {
        return itemId;
    }

    public String getItemName()
    {
        return itemName;
    }

    public long getPayMoney()
    {
        return payMoney;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public long getSeriesMoney()
    {
        return seriesMoney;
    }

    public int getSeriesQuantity()
    {
        return seriesQuantity;
    }

    public long getTotalMoney()
    {
        return totalMoney;
    }

    public void setClerkNames(List<String> clerkNames)
    {
        this.clerkNames = clerkNames;
    }

    public void setFreeQuantity(int freeQuantity)
    {
        this.freeQuantity = freeQuantity;
    }

    public void setItemId(int itemId)
    {
        this.itemId = itemId;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public void setPayMoney(long payMoney)
    {
        this.payMoney = payMoney;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public void setSeriesMoney(long seriesMoney)
    {
        this.seriesMoney = seriesMoney;
    }

    public void setSeriesQuantity(int seriesQuantity)
    {
        this.seriesQuantity = seriesQuantity;
    }

    public void setTotalMoney(long totalMoney)
    {
        this.totalMoney = totalMoney;
    }

    @Override
    public String toString()
    {
        return "OrderDetailBeanItemList{" +
                "itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", quantity=" + quantity +
                ", totalMoney=" + totalMoney +
                ", payMoney=" + payMoney +
                ", seriesMoney=" + seriesMoney +
                ", clerkNames=" + clerkNames +
                ", freeQuantity=" + freeQuantity +
                ", seriesQuantity=" + seriesQuantity +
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
        // The layout is an int, a String, an int, three longs, a string list and two ints. The
        // Parcel constructor must read the same types in the same sequence, because an int read
        // where a long was written misaligns everything after it.
        dest.writeInt(this.itemId);
        dest.writeString(this.itemName);
        dest.writeInt(this.quantity);
        dest.writeLong(this.totalMoney);
        dest.writeLong(this.payMoney);
        dest.writeLong(this.seriesMoney);
        dest.writeStringList(this.clerkNames);
        dest.writeInt(this.freeQuantity);
        dest.writeInt(this.seriesQuantity);
    }

    /**
     * Fields start at 0 or null, including clerkNames.
     */
    public OrderDetailBeanItemList()
    {
    }

    /**
     * Mirrors writeToParcel field by field and is reached through CREATOR.createFromParcel.
     */
    protected OrderDetailBeanItemList(Parcel in)
    {
        this.itemId = in.readInt();
        this.itemName = in.readString();
        this.quantity = in.readInt();
        this.totalMoney = in.readLong();
        this.payMoney = in.readLong();
        this.seriesMoney = in.readLong();
        this.clerkNames = in.createStringArrayList();
        this.freeQuantity = in.readInt();
        this.seriesQuantity = in.readInt();
    }

    /**
     * Used by OrderDetailBean when it rebuilds itemList with createTypedArrayList, and by any
     * other code reading this type from a Parcel.
     */
    public static final Creator<OrderDetailBeanItemList> CREATOR = new Creator<OrderDetailBeanItemList>()
    {
        @Override
        public OrderDetailBeanItemList createFromParcel(Parcel source)
        {
            return new OrderDetailBeanItemList(source);
        }

        @Override
        public OrderDetailBeanItemList[] newArray(int size)
        {
            return new OrderDetailBeanItemList[size];
        }
    };
}
