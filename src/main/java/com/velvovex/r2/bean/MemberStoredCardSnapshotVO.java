/*
 * Parcelable snapshot of a stored-value card: name, balance and discount rate, exposed through
 * getters only.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单中会员储值卡的快照：卡名、余额、折扣率
 */
public class MemberStoredCardSnapshotVO implements Parcelable {
    private String name;
    private long balanceMoney;
    private float discountRate;

    public MemberStoredCardSnapshotVO() {
    }

    /**
     * Reads string, long, float in the order writeToParcel writes them; a new field must be added
     * at the same position in both, or every later value is read from the wrong bytes.
     */
    protected MemberStoredCardSnapshotVO(Parcel in) {
        name = in.readString();
        balanceMoney = in.readLong();
        discountRate = in.readFloat();
    }

    public String getName() {
        return name;
    }

    public long getBalanceMoney() {
        return balanceMoney;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(balanceMoney);
        dest.writeFloat(discountRate);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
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
