/*
 * Groups one clerk's commission detail: a total commission money value, the clerk's id and name,
 * and a list of AccountClerkCommissionDetailVO entries. The total is stored as given, not summed
 * from the list, so the two can disagree. The bean is filled through setters or rebuilt from a
 * Parcel, with writeToParcel and the constructor handling the four fields in one shared order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommissionDetailBean implements Parcelable {
    public static final Creator<CommissionDetailBean> CREATOR = new Creator<CommissionDetailBean>() {
        @Override
        public CommissionDetailBean createFromParcel(Parcel source) {
            return new CommissionDetailBean(source);
        }

        @Override
        public CommissionDetailBean[] newArray(int size) {
            return new CommissionDetailBean[size];
        }
    };
    private long salaryTotalCommissionMoney;
    private int clerkId;
    private String clerkName;

    /**
     * May be null. The setter keeps the caller's reference and the getter returns it unchanged, so
     * list edits made through either are shared with this bean.
     */
    private List<AccountClerkCommissionDetailVO> salaryCommissionList;

    public CommissionDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getClerkId() {
        return clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }


    public List<AccountClerkCommissionDetailVO> getSalaryCommissionList() {
        return salaryCommissionList;
    }

    public long getSalaryTotalCommissionMoney() {
        return salaryTotalCommissionMoney;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }


    public void setSalaryCommissionList(List<AccountClerkCommissionDetailVO> salaryCommissionList) {
        this.salaryCommissionList = salaryCommissionList;
    }

    public void setSalaryTotalCommissionMoney(long salaryTotalCommissionMoney) {

        this.salaryTotalCommissionMoney = salaryTotalCommissionMoney;
    }

    @Override
    public String toString() {
        return "CommissionDetailBean{" +
                "salaryTotalCommissionMoney=" + salaryTotalCommissionMoney +
                ", clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", salaryCommissionList=" + salaryCommissionList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order long, int, String, typed list must match the constructor's reads exactly.
        dest.writeLong(this.salaryTotalCommissionMoney);
        dest.writeInt(this.clerkId);
        dest.writeString(this.clerkName);
        // A null list is written as -1 and read back as null. Each entry is written with
        // AccountClerkCommissionDetailVO's own writeToParcel, and the constructor rebuilds it
        // through that class's CREATOR.
        dest.writeTypedList(salaryCommissionList);
    }

    protected CommissionDetailBean(Parcel in) {
        this.salaryTotalCommissionMoney = in.readLong();
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.salaryCommissionList = in.createTypedArrayList(AccountClerkCommissionDetailVO.CREATOR);
    }
}
