/*
 * Carries the clerk data a checkout starts with: a clerk id, two long amounts, the initial
 * item-to-clerk assignments and a list of recharge clerk ids as Integers. Parcelling writes an
 * int, two longs, a typed list and a generic list, and the Parcel constructor reads them in that
 * same order. The item assignments are rebuilt through ItemAppointClerkVO.CREATOR, while the
 * Integer list goes through writeList and readList, which tag each element with its type.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 结账时员工相关的初始信息
 */

public class AccountClerkCreateInfoBean implements Parcelable
{
    /**
     * 员工id
     */
    private int clerkId;
    /**
     * 账单累计金额
     */
    private long historyAccountNum;
    /**
     * 优惠券下限
     */
    private long couponLowerLimit;
    /**
     * 项目指定员工 自动完成控件的初始值
     */
    private List<ItemAppointClerkVO> itemAppointClerkList;
    /**
     * 充值业绩指定员工自动完成控件的初始值
     */
    private List<Integer> rechargeAppointClerkList;

    public AccountClerkCreateInfoBean()
    {
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field here writes a file descriptor.
        return 0;
    }

    public int getClerkId()
    {
        return clerkId;
    }

    public long getCouponLowerLimit()
    {
        return couponLowerLimit;
    }

    public long getHistoryAccountNum()
    {
        return historyAccountNum;
    }

    public List<ItemAppointClerkVO> getItemAppointClerkList()
    {
        return itemAppointClerkList;
    }

    public List<Integer> getRechargeAppointClerkList()
    {
        return rechargeAppointClerkList;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public void setCouponLowerLimit(long couponLowerLimit)
    {
        this.couponLowerLimit = couponLowerLimit;
    }

    public void setHistoryAccountNum(long historyAccountNum)
    {
        this.historyAccountNum = historyAccountNum;
    }

    public void setItemAppointClerkList(List<ItemAppointClerkVO> itemAppointClerkList)
    {
        this.itemAppointClerkList = itemAppointClerkList;
    }

    public void setRechargeAppointClerkList(List<Integer> rechargeAppointClerkList)
    {
        this.rechargeAppointClerkList = rechargeAppointClerkList;
    }

    @Override
    public String toString()
    {
        return "AccountClerkCreateInfoBean{" +
                "clerkId=" + clerkId +
                ", historyAccountNum=" + historyAccountNum +
                ", couponLowerLimit=" + couponLowerLimit +
                ", itemAppointClerkList=" + itemAppointClerkList +
                ", rechargeAppointClerkList=" + rechargeAppointClerkList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.clerkId);
        // historyAccountNum and couponLowerLimit are both longs, written in this order; the reader
        // must take them in the same order, since the Parcel does not record which long is which.
        dest.writeLong(this.historyAccountNum);
        dest.writeLong(this.couponLowerLimit);
        // A null list is written as a -1 count and reads back as null.
        dest.writeTypedList(itemAppointClerkList);
        // writeList, unlike writeTypedList, writes each Integer with a type tag, so the read side
        // needs a target list and a class loader rather than a CREATOR.
        dest.writeList(rechargeAppointClerkList);
    }

    protected AccountClerkCreateInfoBean(Parcel in)
    {
        this.clerkId = in.readInt();
        this.historyAccountNum = in.readLong();
        this.couponLowerLimit = in.readLong();
        this.itemAppointClerkList = in.createTypedArrayList(ItemAppointClerkVO.CREATOR);
        // readList appends into an existing list, so an empty ArrayList is created first; a null
        // list written by writeList therefore comes back as an empty list, not as null.
        rechargeAppointClerkList = new ArrayList<>();
        in.readList(this.rechargeAppointClerkList, Integer.class.getClassLoader());
    }

    public static final Creator<AccountClerkCreateInfoBean> CREATOR = new Creator<AccountClerkCreateInfoBean>()
    {
        @Override
        public AccountClerkCreateInfoBean createFromParcel(Parcel source)
        {
            return new AccountClerkCreateInfoBean(source);
        }

        @Override
        public AccountClerkCreateInfoBean[] newArray(int size)
        {
            return new AccountClerkCreateInfoBean[size];
        }
    };
}
