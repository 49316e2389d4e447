/*
 * Carries the clerk, the historical consumed or stored amount, a coupon lower limit and two lists
 * of appointed clerks across an Android Parcel. The two lists travel differently. Item
 * appointments use the typed-list path with ItemAppointClerkVO.CREATOR. Recharge clerk ids are
 * boxed Integers written with the generic writeList and read back into a fresh ArrayList. Field
 * order in writeToParcel must mirror the Parcel constructor. The guarded methods defer to
 * PatchProxy when the static hook is set and reports support.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类主要是记录卡消储值金额，和此次操作所涉及的员工
 */
public class AccountClerkCreateInfoBean implements Parcelable
{
    /**
     * Null unless a patch is installed; while null, toString and writeToParcel run their own
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int clerkId; //此次卡消储值类型的员工
    private long historyAccountNum; //历史消耗或储值
    private long couponLowerLimit;
    private List<ItemAppointClerkVO> itemAppointClerkList; //项目指定人列表
    /**
     * Holds boxed Integer clerk ids; after unparceling this field is an ArrayList even if it was
     * null when written.
     */
    private List<Integer> rechargeAppointClerkList; //卡消储值指定人列表

    public AccountClerkCreateInfoBean()
    {

    }

    public long getCouponLowerLimit()
    {
        return couponLowerLimit;
    }

    public void setCouponLowerLimit(long couponLowerLimit)
    {
        this.couponLowerLimit = couponLowerLimit;
    }

    public List<Integer> getRechargeAppointClerkList()
    {
        return rechargeAppointClerkList;
    }

    public void setRechargeAppointClerkList(List<Integer> rechargeAppointClerkList)
    {
        this.rechargeAppointClerkList = rechargeAppointClerkList;
    }

    public int getClerkId()
    {
        return clerkId;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public long getHistoryAccountNum()
    {
        return historyAccountNum;
    }

    public void setHistoryAccountNum(long historyAccountNum)
    {
        this.historyAccountNum = historyAccountNum;
    }

    @Override
    public String toString()
    {
        // When isSupport reports a patch for this id, the dispatched string is returned and the
        // concatenation below is skipped.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2505))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2505);
        }
        return "AccountClerkCreateInfoBean{" +
                "clerkId=" + clerkId +
                ", historyAccountNum=" + historyAccountNum +
                ", couponLowerLimit=" + couponLowerLimit +
                ", itemAppointClerkList=" + itemAppointClerkList +
                ", rechargeAppointClerkList=" + rechargeAppointClerkList +
                '}';
    }

    public List<ItemAppointClerkVO> getItemAppointClerkList()
    {
        return itemAppointClerkList;
    }

    public void setItemAppointClerkList(List<ItemAppointClerkVO> itemAppointClerkList)
    {
        this.itemAppointClerkList = itemAppointClerkList;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2506))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2506);
            return;
        }
        // The sequence here is int, long, long, typed list, generic list, and the constructor
        // below reads the same sequence. A mismatch in order or width, such as an int read where a
        // long was written, shifts every value after it.
        dest.writeInt(this.clerkId);
        dest.writeLong(this.historyAccountNum);
        dest.writeLong(this.couponLowerLimit);
        // A null item list is written as length -1 and comes back as null through
        // createTypedArrayList.
        dest.writeTypedList(itemAppointClerkList);
        // writeList tags each element with its type. A null list is written as -1, readList then
        // adds nothing, and so the list comes back empty rather than null.
        dest.writeList(rechargeAppointClerkList);
    }

    protected AccountClerkCreateInfoBean(Parcel in)
    {
        this.clerkId = in.readInt();
        this.historyAccountNum = in.readLong();
        this.couponLowerLimit = in.readLong();
        this.itemAppointClerkList = in.createTypedArrayList(ItemAppointClerkVO.CREATOR);
        // readList appends into an existing list instead of returning one, so an empty ArrayList
        // has to exist before the call.
        rechargeAppointClerkList = new ArrayList<Integer>();
        // Integer's class loader is passed to resolve the boxed element values that writeList
        // tagged.
        in.readList(rechargeAppointClerkList, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<AccountClerkCreateInfoBean> CREATOR = new
            Parcelable.Creator<AccountClerkCreateInfoBean>()
            {
                // This separate hook covers only the creator's two methods; the outer class's
                // field does not affect them.
                public static ChangeQuickRedirect changeQuickRedirect;

                public AccountClerkCreateInfoBean createFromParcel(Parcel source)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2503))
                    {
                        return (AccountClerkCreateInfoBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                                changeQuickRedirect, false, 2503);
                    }
                    return new AccountClerkCreateInfoBean(source);
                }

                public AccountClerkCreateInfoBean[] newArray(int size)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2504))
                    {
                        return (AccountClerkCreateInfoBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)},
                                this, changeQuickRedirect, false, 2504);
                    }
                    // Returns an array of exactly size slots, all null.
                    return new AccountClerkCreateInfoBean[size];
                }
            };
}
