/*
 * Holds one payment line: a pay type number and an amount in fen, parcelled as an int then a long.
 * OrderCheckPostBean keeps a list of these as payList.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCheckPayTypePostBean implements Parcelable {
    /**
     * payType : 1
     * payMoney : 1000000
     */

    private int payType;
    /**
     * 金额（币种为分）
     */
    private long payMoney;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * The sample 1000000 fen equals 10000.00; the long type lets a single line pass the int limit.
     */
    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    @Override
    public String toString() {
        return "OrderCheckPayTypePostBean{" +
                "payType=" + payType +
                ", payMoney=" + payMoney +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.payType);
        // The amount must be written after payType to match the constructor's readInt then
        // readLong.
        dest.writeLong(this.payMoney);
    }

    public OrderCheckPayTypePostBean() {
    }

    protected OrderCheckPayTypePostBean(Parcel in) {
        this.payType = in.readInt();
        this.payMoney = in.readLong();
    }

    public static final Parcelable.Creator<OrderCheckPayTypePostBean> CREATOR = new Parcelable.Creator<OrderCheckPayTypePostBean>() {
        @Override
        public OrderCheckPayTypePostBean createFromParcel(Parcel source) {
            return new OrderCheckPayTypePostBean(source);
        }

        @Override
        public OrderCheckPayTypePostBean[] newArray(int size) {
            return new OrderCheckPayTypePostBean[size];
        }
    };
}
