/*
 * Parcelable record of one clerk's commission entry: clerk id and name, the commission amount as a
 * long and a confirmation status code. It can be filled through setters or rebuilt from a Parcel
 * by CREATOR. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountCommissionVo implements Parcelable {
    private int clerkId;
    private String clerkName;
    private long commissionMoney;
    private int confirmStatus;

    public AccountCommissionVo() {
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

    public long getCommissionMoney() {
        return commissionMoney;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public void setCommissionMoney(long commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    @Override
    public String toString() {
        return "AccountCommissionVo{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", commissionMoney=" + commissionMoney +
                ", confirmStatus=" + confirmStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, string, long, int. The Parcel constructor reads in exactly this order, and
        // changing one side alone shifts every later value.
        dest.writeInt(this.clerkId);
        dest.writeString(this.clerkName);
        dest.writeLong(this.commissionMoney);
        dest.writeInt(this.confirmStatus);
    }

    protected AccountCommissionVo(Parcel in) {
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.commissionMoney = in.readLong();
        this.confirmStatus = in.readInt();
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public and named
     * CREATOR. newArray only allocates an array of nulls.
     */
    public static final Creator<AccountCommissionVo> CREATOR = new Creator<AccountCommissionVo>() {
        @Override
        public AccountCommissionVo createFromParcel(Parcel source) {
            return new AccountCommissionVo(source);
        }

        @Override
        public AccountCommissionVo[] newArray(int size) {
            return new AccountCommissionVo[size];
        }
    };
}
