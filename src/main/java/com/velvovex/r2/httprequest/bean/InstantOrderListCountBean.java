/*
 * Carries one long count, unconfimNum, for the instant-order list page. It is Parcelable:
 * writeToParcel writes that single long and the Parcel constructor reads it back. Any added field
 * has to be written and read at the same position on both sides.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 页面初始化的时候获取的数量
 */
public class InstantOrderListCountBean implements Parcelable {
    /**
     * Because the field is a primitive long, it reads as 0 until a setter or a parcel read assigns
     * it.
     */
    private long unconfimNum;

    public InstantOrderListCountBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getUnconfimNum() {
        return unconfimNum;
    }

    public void setUnconfimNum(long unconfimNum) {
        this.unconfimNum = unconfimNum;
    }

    @Override
    public String toString() {
        return "InstantOrderListCountBean{" +
                "unconfimNum=" + unconfimNum +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.unconfimNum);
    }

    protected InstantOrderListCountBean(Parcel in) {
        this.unconfimNum = in.readLong();
    }

    public static final Parcelable.Creator<InstantOrderListCountBean> CREATOR = new Parcelable.Creator<InstantOrderListCountBean>() {
        @Override
        public InstantOrderListCountBean createFromParcel(Parcel source) {
            return new InstantOrderListCountBean(source);
        }

        @Override
        public InstantOrderListCountBean[] newArray(int size) {
            return new InstantOrderListCountBean[size];
        }
    };
}
