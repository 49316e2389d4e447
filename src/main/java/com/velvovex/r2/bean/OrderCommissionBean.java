/*
 * Describes one staff member's commission on an order and passes it between components as a
 * Parcelable. It holds the clerk id and name, a total commission, a confirmation status and a list
 * of per-item commission entries. The Parcel constructor reads the four scalar fields in
 * writeToParcel's order and then rebuilds the nested list through ItemCommissionVO.CREATOR.
 * writeToParcel and both CREATOR methods first hand the call to PatchProxy when a redirect is set
 * and accepts it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 项目提成信息
 */
public class OrderCommissionBean implements Parcelable
{
    /**
     * Values used for confirmStatus; nothing in this class checks that a stored or unparceled
     * value is one of these three.
     */
    public static final int NOT_CONFIRMED = 0;//未确定
    public static final int CONFIRMED = 1;//已确定
    public static final int WITHDRAWED = 2;//已提
    /**
     * Static patch hook consulted by writeToParcel; while null, the normal parceling always runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int clerkId;//员工ID
    private String clerkName;//员工名称,
    private long commissionMoney;//提成小计:所有提成金额,以分为单位,
    private int confirmStatus;//提成状态：0-未确定；1-已确定 2-已提
    private List<ItemCommissionVO> itemCommissionList;//每项提成

    public OrderCommissionBean()
    {
    }

    /**
     * Reads clerkId, clerkName, commissionMoney and confirmStatus in the order writeToParcel wrote
     * them, then the nested list last.
     */
    protected OrderCommissionBean(Parcel in)
    {
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.commissionMoney = in.readLong();
        this.confirmStatus = in.readInt();

        // createTypedArrayList builds each element with ItemCommissionVO.CREATOR. If a null list
        // was written, it returns null rather than an empty list.
        this.itemCommissionList = in.createTypedArrayList(ItemCommissionVO.CREATOR);
    }

    /**
     * Factory the platform calls to rebuild instances; its changeQuickRedirect is its own and does
     * not share the outer field.
     */
    public static final Parcelable.Creator<OrderCommissionBean> CREATOR
              = new Parcelable.Creator<OrderCommissionBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public OrderCommissionBean createFromParcel(Parcel in)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2942))
            {
                return (OrderCommissionBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2942);
            }

            return new OrderCommissionBean(in);
        }

        @Override
        public OrderCommissionBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2943))
            {
                return (OrderCommissionBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2943);
            }

            return new OrderCommissionBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // With a redirect installed and accepted, the patch receives the Parcel and the boxed
        // flags, and the early return skips the writes below.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2944))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2944);
            return;
        }

        dest.writeInt(this.clerkId);
        dest.writeString(this.clerkName);
        dest.writeLong(this.commissionMoney);
        dest.writeInt(this.confirmStatus);
        // writeTypedList writes the element count and then each element's own parceled form, which
        // createTypedArrayList reverses on the reading side.
        dest.writeTypedList(itemCommissionList);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getClerkId()
    {
        return clerkId;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public String getClerkName()
    {
        return clerkName;
    }

    public void setClerkName(String clerkName)
    {
        this.clerkName = clerkName;
    }

    public long getCommissionMoney()
    {
        return commissionMoney;
    }

    public void setCommissionMoney(long commissionMoney)
    {
        this.commissionMoney = commissionMoney;
    }

    public List<ItemCommissionVO> getItemCommissionList()
    {
        return itemCommissionList;
    }

    public void setItemCommissionList(List<ItemCommissionVO> itemCommissionList)
    {
        this.itemCommissionList = itemCommissionList;
    }

    public int getConfirmStatus()
    {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus)
    {
        this.confirmStatus = confirmStatus;
    }
}
