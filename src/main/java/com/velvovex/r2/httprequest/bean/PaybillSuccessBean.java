/*
 * Holds the bill id returned after a successful order payment; it is parceled as one int and shown
 * by toString.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：开单支付 成功
 */
public class PaybillSuccessBean implements Parcelable
{
    /*账单id*/
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PaybillSuccessBean{" +
                "id=" + id +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single value in the parcel; the Parcel constructor reads it back with readInt, so
        // the two must change together.
        dest.writeInt(this.id);
    }

    public PaybillSuccessBean() {
    }

    protected PaybillSuccessBean(Parcel in) {
        this.id = in.readInt();
    }

    public static final Creator<PaybillSuccessBean> CREATOR = new Creator<PaybillSuccessBean>() {
        @Override
        public PaybillSuccessBean createFromParcel(Parcel source) {
            return new PaybillSuccessBean(source);
        }

        @Override
        public PaybillSuccessBean[] newArray(int size) {
            return new PaybillSuccessBean[size];
        }
    };
}
