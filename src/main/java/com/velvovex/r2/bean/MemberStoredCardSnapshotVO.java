package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单中会员储值卡的快照（没有页面读取其中的字段）
 */
public class MemberStoredCardSnapshotVO implements Parcelable {

    public MemberStoredCardSnapshotVO() {
    }

    protected MemberStoredCardSnapshotVO(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<MemberStoredCardSnapshotVO> CREATOR = new Parcelable.Creator<MemberStoredCardSnapshotVO>() {
        @Override
        public MemberStoredCardSnapshotVO createFromParcel(Parcel source) {
            return new MemberStoredCardSnapshotVO(source);
        }

        @Override
        public MemberStoredCardSnapshotVO[] newArray(int size) {
            return new MemberStoredCardSnapshotVO[size];
        }
    };
}
