/*
 * Holds the two request values for creating a recharge code: the amount as a long and a pay type
 * as an int code. It is Parcelable: writeToParcel writes payMoney then payType, and the Parcel
 * constructor must read them in that same long-then-int order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 充值码创建请求时传递的参数
 */
public class InstantPayCreateBean implements Parcelable {
    /**
     * The amount is a long with no range check in this class, so zero or negative values are
     * stored as given.
     */
    private long payMoney;
    /**
     * The meaning of each payType value is not defined in this class, and the value is passed
     * through unchanged.
     */
    private int payType;

    public InstantPayCreateBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public String toString() {
        return "InstantPayCreateBean{" +
                ", payMoney=" + payMoney +
                ", payType=" + payType +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.payMoney);
        dest.writeInt(this.payType);
    }

    protected InstantPayCreateBean(Parcel in) {
        this.payMoney = in.readLong();
        this.payType = in.readInt();
    }

    public static final Parcelable.Creator<InstantPayCreateBean> CREATOR = new Parcelable.Creator<InstantPayCreateBean>() {
        @Override
        public InstantPayCreateBean createFromParcel(Parcel source) {
            return new InstantPayCreateBean(source);
        }

        @Override
        public InstantPayCreateBean[] newArray(int size) {
            return new InstantPayCreateBean[size];
        }
    };
}
