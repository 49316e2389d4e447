/*
 * Carries one service item for a quick order, with its item id, name, price, regular, free and
 * series quantities, and two lists of clerk ids. Callers fill it through the setters. It travels
 * between Android components as a Parcel: writeToParcel writes eight values in a fixed order, and
 * the Parcel constructor reads them back in that same order. Both clerk lists are written with
 * writeList and read into fresh ArrayLists, so a list that was null before parceling comes back as
 * an empty list.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：服务项 快速开单使用
 */
public class OrderCheckProjectItemPostBean implements Parcelable
{
    /*员工id 集合（优先指定，按指定顺序，如以下顺序 1，2，3）*/
    private List<Integer> clerkIds;
    /*项目id*/private int itemId;
    /*项目价钱*/private long itemMoney;
    /*项目名*/private String itemName;
    /**
     * Regular count of this item; read back as the fifth value, after the name.
     */
    private int quantity;/*项目数目*/
    /**
     * Number of units given free, kept apart from quantity; it is written right after quantity and
     * must be read in that same place.
     */
    private int freeQuantity;/* 赠送数量*/
    /*系列项目数目*/private int seriesQuantity;
    /*指定美容师id集合*/
    private List<Integer> appointClerkIds;

    public List<Integer> getAppointClerkIds() {
        return appointClerkIds;
    }

    public void setAppointClerkIds(List<Integer> appointClerkIds) {
        this.appointClerkIds = appointClerkIds;
    }

    public List<Integer> getClerkIds() {
        return clerkIds;
    }

    public void setClerkIds(List<Integer> clerkIds) {
        this.clerkIds = clerkIds;
    }

    public int getFreeQuantity() {
        return freeQuantity;
    }

    public void setFreeQuantity(int freeQuantity) {
        this.freeQuantity = freeQuantity;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public long getItemMoney() {
        return itemMoney;
    }

    public void setItemMoney(long itemMoney) {
        this.itemMoney = itemMoney;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSeriesQuantity() {
        return seriesQuantity;
    }

    public void setSeriesQuantity(int seriesQuantity) {
        this.seriesQuantity = seriesQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the contract with the Parcel constructor: clerkIds, itemId,
        // itemMoney, itemName, quantity, freeQuantity, seriesQuantity, appointClerkIds. Adding or
        // moving a field means changing both methods together.
        parcel.writeList(clerkIds);
        parcel.writeInt(itemId);
        parcel.writeLong(itemMoney);
        parcel.writeString(itemName);
        parcel.writeInt(quantity);
        parcel.writeInt(freeQuantity);
        parcel.writeInt(seriesQuantity);
        parcel.writeList(appointClerkIds);
    }

    public static final Creator<OrderCheckProjectItemPostBean> CREATOR = new Creator<OrderCheckProjectItemPostBean>() {
        @Override
        public OrderCheckProjectItemPostBean createFromParcel(Parcel in) {
            return new OrderCheckProjectItemPostBean(in);
        }

        @Override
        public OrderCheckProjectItemPostBean[] newArray(int size) {
            return new OrderCheckProjectItemPostBean[size];
        }
    };

    public OrderCheckProjectItemPostBean() {
    }

    protected OrderCheckProjectItemPostBean(Parcel in) {
        // A new list is made first because readList only appends into an existing list. For a null
        // list writeList stores -1, so nothing is appended and the field ends up empty, not null.
        clerkIds = new ArrayList<>();
        in.readList(clerkIds,Integer.class.getClassLoader());

        itemId = in.readInt();
        itemMoney = in.readLong();
        itemName = in.readString();
        quantity = in.readInt();
        freeQuantity = in.readInt();
        seriesQuantity = in.readInt();

        // Same pattern as clerkIds: a fresh list is filled with the last value in the parcel, so
        // appointClerkIds is never null after unparceling.
        appointClerkIds = new ArrayList<>();
        in.readList(appointClerkIds,Integer.class.getClassLoader());


    }
}
