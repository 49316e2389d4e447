/*
 * Describes the commission worked out for one item. It holds the item id and name, the performance
 * record id and amount, the base rate and money, flags for an appointed rate and an extra portion,
 * and the extra rate and money. Amounts are longs in fen, while rates are doubles. The Parcelable
 * methods write and read the ten fields in a fixed order with the two booleans encoded as single
 * bytes, and the Parcel constructor must mirror writeToParcel exactly.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 单个项目提成信息
 */
public class ItemCommissionVO implements Parcelable {
    private int itemId;
    private String itemName;
    private int performanceId;
    /**
     * 单位是分
     */
    private long performanceMoney;
    /**
     * The rate is an unscaled double. The money fields are stored separately rather than computed
     * from it, and this class never multiplies performanceMoney by the rate.
     */
    private double commissionRate;
    /**
     * 单位是分
     */
    private long commissionMoney;
    /**
     * 是否有指定提点
     */
    private boolean hasAppointCommission;
    /**
     * 是否有超出的提点
     */
    private boolean hasExtraCommission;
    /**
     * 超出部分提成点，可能不存在
     */
    private double extraCommissionRate;
    /**
     * 单位是分。
     */
    private long extraCommissionMoney;

    /**
     * All numeric fields start at 0, both flags at false and itemName at null until the setters
     * fill them.
     */
    public ItemCommissionVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCommissionMoney() {
        return commissionMoney;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public long getExtraCommissionMoney() {
        return extraCommissionMoney;
    }

    /**
     * As a primitive double, an absent extra rate still reads as 0.0. hasExtraCommission is
     * therefore the way to tell whether the extra part applies.
     */
    public double getExtraCommissionRate() {
        return extraCommissionRate;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getPerformanceId() {
        return performanceId;
    }

    public long getPerformanceMoney() {
        return performanceMoney;
    }

    public boolean isHasAppointCommission() {
        return hasAppointCommission;
    }

    public boolean isHasExtraCommission() {
        return hasExtraCommission;
    }

    public void setCommissionMoney(long commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setExtraCommissionMoney(long extraCommissionMoney) {
        this.extraCommissionMoney = extraCommissionMoney;
    }

    public void setExtraCommissionRate(double extraCommissionRate) {
        this.extraCommissionRate = extraCommissionRate;
    }

    public void setHasAppointCommission(boolean hasAppointCommission) {
        this.hasAppointCommission = hasAppointCommission;
    }

    public void setHasExtraCommission(boolean hasExtraCommission) {
        this.hasExtraCommission = hasExtraCommission;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPerformanceId(int performanceId) {
        this.performanceId = performanceId;
    }

    public void setPerformanceMoney(long performanceMoney) {
        this.performanceMoney = performanceMoney;
    }

    @Override
    public String toString() {
        return "ItemCommissionVO{" +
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemId);
        dest.writeString(this.itemName);
        dest.writeInt(this.performanceId);
        dest.writeLong(this.performanceMoney);
        dest.writeDouble(this.commissionRate);
        dest.writeLong(this.commissionMoney);
        // Booleans are written as single bytes, with true as 1 and false as 0. For example,
        // hasAppointCommission true and hasExtraCommission false write the bytes 1 then 0.
        dest.writeByte(this.hasAppointCommission ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasExtraCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.extraCommissionRate);
        dest.writeLong(this.extraCommissionMoney);
    }

    /**
     * Reads int, string, int, long, double, long, byte, byte, double, long in the same sequence as
     * writeToParcel. Swapping two fields of different types would misalign every later read.
     */
    protected ItemCommissionVO(Parcel in) {
        this.itemId = in.readInt();
        this.itemName = in.readString();
        this.performanceId = in.readInt();
        this.performanceMoney = in.readLong();
        this.commissionRate = in.readDouble();
        this.commissionMoney = in.readLong();
        // Any nonzero byte reads back as true, so the bytes 1 and 0 written above restore true and
        // false.
        this.hasAppointCommission = in.readByte() != 0;
        this.hasExtraCommission = in.readByte() != 0;
        this.extraCommissionRate = in.readDouble();
        this.extraCommissionMoney = in.readLong();
    }

    public static final Parcelable.Creator<ItemCommissionVO> CREATOR = new Parcelable.Creator<ItemCommissionVO>() {
        @Override
        public ItemCommissionVO createFromParcel(Parcel source) {
            return new ItemCommissionVO(source);
        }

        @Override
        public ItemCommissionVO[] newArray(int size) {
            return new ItemCommissionVO[size];
        }
    };
}
