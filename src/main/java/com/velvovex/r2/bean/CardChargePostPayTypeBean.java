/*
 * Holds one payment entry, a pay type code and an amount, and parcels them as an int followed by a
 * long.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardChargePostPayTypeBean implements Parcelable {
    private int payType;
    private long payMoney;

    public CardChargePostPayTypeBean()
    {
    }

    /**
     * Reads payType and then payMoney, mirroring writeToParcel; the two orders must stay
     * identical.
     */
    protected CardChargePostPayTypeBean(Parcel in) {
        payType = in.readInt();
        payMoney = in.readLong();
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * Zero, because the entry holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(payType);
        dest.writeLong(payMoney);
    }

    /**
     * CardChargePostBean passes this CREATOR to createTypedArrayList to rebuild its payList
     * entries one by one.
     */
    public static final Parcelable.Creator<CardChargePostPayTypeBean> CREATOR = new Parcelable.Creator<CardChargePostPayTypeBean>() {
        @Override
        public CardChargePostPayTypeBean createFromParcel(Parcel in) {
            return new CardChargePostPayTypeBean(in);
        }

        @Override
        public CardChargePostPayTypeBean[] newArray(int size) {
            return new CardChargePostPayTypeBean[size];
        }
    };
}
