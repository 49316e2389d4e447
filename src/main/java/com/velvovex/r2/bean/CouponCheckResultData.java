/*
 * Wraps a list of CouponCheckResultBean so the whole list can travel as one Parcelable.
 * writeToParcel and the Parcel constructor must treat the single list field the same way for
 * CREATOR to rebuild it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 包装CouponCheckResultBean列表，使其能以Parcelable形式传递
 */

public class CouponCheckResultData implements Parcelable {
    private List<CouponCheckResultBean> data;

    public CouponCheckResultData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CouponCheckResultBean> getData() {
        return data;
    }

    public void setData(List<CouponCheckResultBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the size and then each element; a null list is recorded as -1 and
        // comes back as null from createTypedArrayList.
        dest.writeTypedList(this.data);
    }

    protected CouponCheckResultData(Parcel in) {
        this.data = in.createTypedArrayList(CouponCheckResultBean.CREATOR);
    }

    public static final Parcelable.Creator<CouponCheckResultData> CREATOR
            = new Parcelable.Creator<CouponCheckResultData>() {
        public CouponCheckResultData createFromParcel(Parcel source) {
            return new CouponCheckResultData(source);
        }

        public CouponCheckResultData[] newArray(int size) {
            return new CouponCheckResultData[size];
        }
    };
}
