/*
 * Describes one performance commission line used when building a bill from selected performance:
 * the item id and name, performance id and amount, the personal commission rate and amount, two
 * flags, and the extra commission rate and amount. Amounts are long and rates are double. Nothing
 * here computes one value from another; each field is set through its setter. writeToParcel and
 * the Parcel constructor handle the ten fields in the same fixed order, and toString prints them
 * all in that order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：开单提成VO对象 选中业绩创建账单使用
 */
public class PerformanceCommissionVO implements Parcelable
{
    /*开单项目ItemId*/
    private int itemId;
    /**
     * Item name shown with the id; it is parceled as a string right after itemId, and toString
     * prints it in quotes.
     */
    private String itemName;
    /*业绩提成Id*/
    private int performanceId;
    /*业绩提成金额*/
    private long performanceMoney;
    /*个人业绩比例*/
    private double commissionRate;
    /*个人业绩提成金额*/
    private long commissionMoney;
    /*是否有指定美容师*/
    private boolean hasAppointCommission;
    /*是否有额外业绩*/
    private boolean hasExtraCommission;
    /*额外业绩比例*/
    private double extraCommissionRate;
    /*额外业绩金额*/
    private long extraCommissionMoney;

    public long getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(long commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public long getExtraCommissionMoney() {
        return extraCommissionMoney;
    }

    public void setExtraCommissionMoney(long extraCommissionMoney) {
        this.extraCommissionMoney = extraCommissionMoney;
    }

    public double getExtraCommissionRate() {
        return extraCommissionRate;
    }

    public void setExtraCommissionRate(double extraCommissionRate) {
        this.extraCommissionRate = extraCommissionRate;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(int performanceId) {
        this.performanceId = performanceId;
    }

    public long getPerformanceMoney() {
        return performanceMoney;
    }

    public void setPerformanceMoney(long performanceMoney) {
        this.performanceMoney = performanceMoney;
    }

    public boolean isHasAppointCommission() {
        return hasAppointCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission) {
        this.hasAppointCommission = hasAppointCommission;
    }

    public boolean isHasExtraCommission() {
        return hasExtraCommission;
    }

    public void setHasExtraCommission(boolean hasExtraCommission) {
        this.hasExtraCommission = hasExtraCommission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists all ten fields in parcel order; the strings are quoted and the numbers are printed
     * raw, so a null name shows as 'null'.
     */
    @Override
    public String toString() {
        return "PerformanceCommissionVO{" +
                "itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", performanceId=" + performanceId +
                ", performanceMoney=" + performanceMoney +
                ", commissionRate=" + commissionRate +
                ", commissionMoney=" + commissionMoney +
                ", hasAppointCommission=" + hasAppointCommission +
                ", hasExtraCommission=" + hasExtraCommission +
                ", extraCommissionRate=" + extraCommissionRate +
                ", extraCommissionMoney=" + extraCommissionMoney +
                '}';
    }

    /**
     * The order is itemId, itemName, performanceId, performanceMoney, commissionRate,
     * commissionMoney, hasAppointCommission, hasExtraCommission, extraCommissionRate,
     * extraCommissionMoney. The constructor below reads in exactly this order, so any change to
     * one must be made in the other too, or later values will be read from the wrong offsets.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemId);
        dest.writeString(this.itemName);
        dest.writeInt(this.performanceId);
        dest.writeLong(this.performanceMoney);
        // The rate is written as a full double, so its fraction is kept; the money fields next to
        // it are whole longs.
        dest.writeDouble(this.commissionRate);
        dest.writeLong(this.commissionMoney);
        // Each boolean takes one byte, 1 or 0, in the same order as the flags it is read back
        // into.
        dest.writeByte(this.hasAppointCommission ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasExtraCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.extraCommissionRate);
        dest.writeLong(this.extraCommissionMoney);
    }

    public PerformanceCommissionVO() {
    }

    /**
     * Mirrors writeToParcel value for value. The two flags are rebuilt by checking the byte for
     * nonzero, so any nonzero byte means true.
     */
    protected PerformanceCommissionVO(Parcel in) {
        this.itemId = in.readInt();
        this.itemName = in.readString();
        this.performanceId = in.readInt();
        this.performanceMoney = in.readLong();
        this.commissionRate = in.readDouble();
        this.commissionMoney = in.readLong();
        // Reading a flag out of order would also shift extraCommissionRate and
        // extraCommissionMoney, since every value after it is read from the following position.
        this.hasAppointCommission = in.readByte() != 0;
        this.hasExtraCommission = in.readByte() != 0;
        this.extraCommissionRate = in.readDouble();
        this.extraCommissionMoney = in.readLong();
    }

    public static final Creator<PerformanceCommissionVO> CREATOR = new Creator<PerformanceCommissionVO>() {
        @Override
        public PerformanceCommissionVO createFromParcel(Parcel source) {
            return new PerformanceCommissionVO(source);
        }

        @Override
        public PerformanceCommissionVO[] newArray(int size) {
            return new PerformanceCommissionVO[size];
        }
    };
}
