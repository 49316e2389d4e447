/*
 * Wraps one ShopSetupResultBean in a data field and carries it between Android components as a
 * Parcelable.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.ShopSetupResultBean;

public class ShopSetupResultData implements Parcelable {
    private ShopSetupResultBean data;

    public ShopSetupResultData() {
        
    }

    public ShopSetupResultBean getData() {
        return data;
    }

    public void setData(ShopSetupResultBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's type, so the reading constructor can rebuild it with
        // ShopSetupResultBean's class loader. This single value is the entire parcel, and any
        // added field must be written and read in the same position.
        dest.writeParcelable(this.data, flags);
    }

    protected ShopSetupResultData(Parcel in) {
        this.data = in.readParcelable(ShopSetupResultBean.class.getClassLoader());
    }

    public static final Creator<ShopSetupResultData> CREATOR = new Creator<ShopSetupResultData>() {
        @Override
        public ShopSetupResultData createFromParcel(Parcel source) {
            return new ShopSetupResultData(source);
        }

        @Override
        public ShopSetupResultData[] newArray(int size) {
            return new ShopSetupResultData[size];
        }
    };
}
