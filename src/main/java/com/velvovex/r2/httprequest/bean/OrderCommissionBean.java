/*
 * Holds one clerk's commission on a single order: the clerk's id and name, the commission amount
 * as a long, a confirmation status, and a per-item breakdown in a list of ItemCommissionVO. The
 * parcel methods write and read five values in the same fixed order. The item list is parceled
 * element by element through ItemCommissionVO.CREATOR.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 功能描述：单次开单开单提成VO对象
 */
public class OrderCommissionBean implements Parcelable
{
    /**
     * Status codes stored in confirmStatus; because the field is a plain int, nothing stops other
     * values from being set.
     */
    public static final int CONFIRMED = 1;//已确认
    public static final int NOT_CONFIRMED = 0;//未确认
    public static final int WITHDRAWED = 2;//已撤回

    /*员工id*/
    private int clerkId;
    /*提成员工姓名，名字*/
    private String clerkName;
    /*当前员工提成金额*/
    private long commissionMoney;
    /*当前状态 已确认：1; 未确认：0；已撤回：2*/
    private int confirmStatus;
    /*当前员工提成信息list*/
    private List<ItemCommissionVO> itemCommissionList;

    public int getClerkId() {
        return clerkId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public long getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(long commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public List<ItemCommissionVO> getItemCommissionList() {
        return itemCommissionList;
    }

    public void setItemCommissionList(List<ItemCommissionVO> itemCommissionList) {
        this.itemCommissionList = itemCommissionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.clerkId);
        dest.writeString(this.clerkName);
        dest.writeLong(this.commissionMoney);
        dest.writeInt(this.confirmStatus);
        // writeTypedList writes a count and then each element's own fields; a null list is written
        // as count -1.
        dest.writeTypedList(this.itemCommissionList);
    }

    public OrderCommissionBean() {
    }

    protected OrderCommissionBean(Parcel in) {
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.commissionMoney = in.readLong();
        this.confirmStatus = in.readInt();
        // createTypedArrayList uses ItemCommissionVO.CREATOR to rebuild each element and returns
        // null when the count is -1, so a null list stays null. This differs from the clerk lists
        // in OrderCheckProjectItemPostBean.
        this.itemCommissionList = in.createTypedArrayList(ItemCommissionVO.CREATOR);
    }

    public static final Creator<OrderCommissionBean> CREATOR = new Creator<OrderCommissionBean>() {
        @Override
        public OrderCommissionBean createFromParcel(Parcel source) {
            return new OrderCommissionBean(source);
        }

        @Override
        public OrderCommissionBean[] newArray(int size) {
            return new OrderCommissionBean[size];
        }
    };
}
