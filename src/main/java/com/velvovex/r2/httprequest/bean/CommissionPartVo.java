/*
 * Holds one commission share as a float rate paired with a long money amount, and implements
 * Parcelable so it can be passed between Android components. writeToParcel writes the rate first
 * and the money second, and the protected Parcel constructor must read them in that same
 * float-then-long order. If one side changes without the other, values are read from the wrong
 * offsets.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionPartVo implements Parcelable {
    private float rate;
    private long money;

    /**
     * The no-argument constructor leaves rate at 0.0f and money at 0 until the setters fill them.
     */
    public CommissionPartVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getMoney() {
        return money;
    }

    public float getRate() {
        return rate;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        return "CommissionPartVo{" +
                "rate=" + rate +
                ", money=" + money +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.rate);
        dest.writeLong(this.money);
    }

    public CommissionPartVo(float rate, long money) {
        this.rate = rate;
        this.money = money;
    }

    protected CommissionPartVo(Parcel in) {
        this.rate = in.readFloat();
        this.money = in.readLong();
    }

    public static final Parcelable.Creator<CommissionPartVo> CREATOR = new Parcelable.Creator<CommissionPartVo>() {
        @Override
        public CommissionPartVo createFromParcel(Parcel source) {
            return new CommissionPartVo(source);
        }

        @Override
        public CommissionPartVo[] newArray(int size) {
            return new CommissionPartVo[size];
        }
    };
}
