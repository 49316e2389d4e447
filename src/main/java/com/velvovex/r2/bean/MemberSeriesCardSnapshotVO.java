/*
 * Parcelable snapshot of a series card's name and remaining uses. writeToParcel and the Parcel
 * constructor must keep the same field order, string then int, or unparcelling reads the wrong
 * values.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单中会员次卡的快照：卡名、剩余次数
 */
public class MemberSeriesCardSnapshotVO implements Parcelable {
    private String name;
    private int leftQuantity;

    public MemberSeriesCardSnapshotVO() {
    }

    /**
     * Used by CREATOR; reads the fields in exactly the order writeToParcel wrote them.
     */
    protected MemberSeriesCardSnapshotVO(Parcel in) {
        name = in.readString();
        leftQuantity = in.readInt();
    }

    public String getName() {
        return name;
    }

    public int getLeftQuantity() {
        return leftQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(leftQuantity);
    }

    /**
     * Lets Android rebuild instances from a Parcel; newArray only allocates an empty array of the
     * given size.
     */
    public static final Parcelable.Creator<MemberSeriesCardSnapshotVO> CREATOR = new Parcelable.Creator<MemberSeriesCardSnapshotVO>() {
        @Override
        public MemberSeriesCardSnapshotVO createFromParcel(Parcel source) {
            return new MemberSeriesCardSnapshotVO(source);
        }

        @Override
        public MemberSeriesCardSnapshotVO[] newArray(int size) {
            return new MemberSeriesCardSnapshotVO[size];
        }
    };
}
