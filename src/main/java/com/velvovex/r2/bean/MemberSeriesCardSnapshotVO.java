package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单中会员次卡的快照（没有页面读取其中的字段）
 */
public class MemberSeriesCardSnapshotVO implements Parcelable {

    public MemberSeriesCardSnapshotVO() {
    }

    protected MemberSeriesCardSnapshotVO(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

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
