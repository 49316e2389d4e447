/*
 * Holds the commission settings for one performance record identified by performanceId: a rate and
 * a money value for the regular commission, and another rate and money pair for the extra
 * commission. Callers fill it through setters after the no-argument constructor, and it is
 * parcelled field by field in a fixed order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionParam implements Parcelable {
    public static final Creator<CommissionParam> CREATOR = new Creator<CommissionParam>() {
        @Override
        public CommissionParam createFromParcel(Parcel source) {
            return new CommissionParam(source);
        }

        @Override
        public CommissionParam[] newArray(int size) {
            return new CommissionParam[size];
        }
    };
    private int performanceId;
    /**
     * Each rate and its money value are independent fields. Nothing here derives commissionMoney
     * from commissionRate, so a caller that changes one must set the other itself.
     */
    private double commissionRate;
    private long commissionMoney;
    private double extraCommissionRate;
    private long extraCommissionMoney;

    public CommissionParam() {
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

    public double getExtraCommissionRate() {
        return extraCommissionRate;
    }

    public int getPerformanceId() {
        return performanceId;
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

    public void setPerformanceId(int performanceId) {
        this.performanceId = performanceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence int, double, long, double, long is the whole parcel format. The constructor
        // reads the same types in the same order, and any mismatch shifts every later value.
        dest.writeInt(this.performanceId);
        dest.writeDouble(this.commissionRate);
        dest.writeLong(this.commissionMoney);
        dest.writeDouble(this.extraCommissionRate);
        dest.writeLong(this.extraCommissionMoney);
    }

    /**
     * Rebuilds the five fields for CREATOR in writeToParcel's exact order.
     */
    protected CommissionParam(Parcel in) {
        this.performanceId = in.readInt();
        this.commissionRate = in.readDouble();
        this.commissionMoney = in.readLong();
        this.extraCommissionRate = in.readDouble();
        this.extraCommissionMoney = in.readLong();
    }
}
