/*
 * Holds one detail row of the multi-person payment screen: a group type, three money amounts, a
 * success flag, a title and a voucher code. It moves between components as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed field order, and CREATOR uses that
 * constructor to rebuild instances. The no-arg constructor plus setters serve callers that fill
 * the bean directly.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 多人买单明细界面明细Bean
 */
public class GroupPayDetailBean implements Parcelable {

    /**
     * groupType : 0,
     * payMoney : 0,
     * settleMoney : 0,
     * success : false,
     * title : "",
     * totalMoney : 0,
     * voucherCode : ""
     */

    private int groupType;
    /**
     * Amounts are held as long, so values beyond the int range still fit; this class does not fix
     * their unit.
     */
    private long payMoney;
    private long settleMoney;
    private boolean success;
    private String title;
    private long totalMoney;
    private String voucherCode;

    public GroupPayDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGroupType() {
        return groupType;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public long getSettleMoney() {
        return settleMoney;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public void setSettleMoney(long settleMoney) {
        this.settleMoney = settleMoney;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @Override
    public String toString() {
        return "GroupPayDetailBean{" +
                "groupType=" + groupType +
                ", payMoney=" + payMoney +
                ", settleMoney=" + settleMoney +
                ", success=" + success +
                ", title='" + title + '\'' +
                ", totalMoney=" + totalMoney +
                ", voucherCode='" + voucherCode + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is int, long, long, byte, string, long, string, and the Parcel
        // constructor must read in exactly this sequence.
        dest.writeInt(this.groupType);
        dest.writeLong(this.payMoney);
        dest.writeLong(this.settleMoney);
        // success is encoded as byte 1 or 0, and the reader turns any non-zero byte back into
        // true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeLong(this.totalMoney);
        dest.writeString(this.voucherCode);
    }

    /**
     * A new field must be added at the same position both here and in writeToParcel, or every
     * value after it is read from the wrong slot.
     */
    protected GroupPayDetailBean(Parcel in) {
        this.groupType = in.readInt();
        this.payMoney = in.readLong();
        this.settleMoney = in.readLong();
        this.success = in.readByte() != 0;
        this.title = in.readString();
        this.totalMoney = in.readLong();
        this.voucherCode = in.readString();
    }

    public static final Parcelable.Creator<GroupPayDetailBean> CREATOR = new Parcelable.Creator<GroupPayDetailBean>() {
        @Override
        public GroupPayDetailBean createFromParcel(Parcel source) {
            return new GroupPayDetailBean(source);
        }

        @Override
        public GroupPayDetailBean[] newArray(int size) {
            return new GroupPayDetailBean[size];
        }
    };
}
