/*
 * Holds one bill's id, its pay time and the list of per-item commission entries, and carries them
 * across Android Parcels. writeToParcel writes an int, a string and a typed list in that order,
 * and the Parcel constructor reads them back in the same order. CREATOR is how the framework
 * reaches that constructor. The list elements are rebuilt through PerformanceCommissionVO.CREATOR,
 * so that class's own parcelling decides whether the entries come back intact.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 账单员工提成明细
 */
public class AccountClerkCommissionDetailVO implements Parcelable
{
    /**
     * 账单id
     */
    private int accountId;
    /**
     * 下单时间
     */
    private String payTime;
    /**
     * 提成列表信息
     */
    private List<PerformanceCommissionVO> itemCommissionList;

    public AccountClerkCommissionDetailVO()
    {
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field here writes a file descriptor.
        return 0;
    }

    public int getAccountId()
    {
        return accountId;
    }

    public List<PerformanceCommissionVO> getItemCommissionList()
    {
        return itemCommissionList;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public void setAccountId(int accountId)
    {
        this.accountId = accountId;
    }

    public void setItemCommissionList(List<PerformanceCommissionVO> itemCommissionList)
    {
        this.itemCommissionList = itemCommissionList;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    @Override
    public String toString()
    {
        return "AccountClerkCommissionDetailVO{" +
                "accountId=" + accountId +
                ", payTime='" + payTime + '\'' +
                ", itemCommissionList=" + itemCommissionList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order of these writes must match the reads in the Parcel constructor exactly;
        // swapping any two shifts every field after them.
        dest.writeInt(this.accountId);
        dest.writeString(this.payTime);
        // writeTypedList writes the element count and then each element, or a -1 count for a null
        // list, which createTypedArrayList reads back as null.
        dest.writeTypedList(itemCommissionList);
    }

    protected AccountClerkCommissionDetailVO(Parcel in)
    {
        this.accountId = in.readInt();
        this.payTime = in.readString();
        // Returns a new ArrayList filled through PerformanceCommissionVO.CREATOR, or null if a
        // null list was written.
        this.itemCommissionList = in.createTypedArrayList(PerformanceCommissionVO.CREATOR);
    }

    public static final Creator<AccountClerkCommissionDetailVO> CREATOR = new Creator<AccountClerkCommissionDetailVO>()
    {
        @Override
        public AccountClerkCommissionDetailVO createFromParcel(Parcel source)
        {
            return new AccountClerkCommissionDetailVO(source);
        }

        @Override
        public AccountClerkCommissionDetailVO[] newArray(int size)
        {
            return new AccountClerkCommissionDetailVO[size];
        }
    };
}
