/*
 * Wraps one PaybillSuccessBean in a data field so it can be handed between Android components as a
 * Parcelable. The no-argument constructor and setData fill it, and CREATOR builds instances
 * through the protected Parcel constructor.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.PaybillSuccessBean;

public class PaybillSuccessData implements Parcelable {
    private PaybillSuccessBean data;

    public PaybillSuccessData() {

    }

    public PaybillSuccessBean getData() {
        return data;
    }

    public void setData(PaybillSuccessBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PaybillSuccessData{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, in step with writeToParcel, which writes nothing. Any field that is added to
     * the parcel must be written and read in the same order in both places.
     */
    protected PaybillSuccessData(Parcel in) {
    }

    public static final Creator<PaybillSuccessData> CREATOR = new Creator<PaybillSuccessData>() {
        @Override
        public PaybillSuccessData createFromParcel(Parcel in) {
            return new PaybillSuccessData(in);
        }

        @Override
        public PaybillSuccessData[] newArray(int size) {
            return new PaybillSuccessData[size];
        }
    };
}
