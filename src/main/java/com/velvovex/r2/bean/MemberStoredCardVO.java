/*
 * Describes one stored-value card a member holds: its id, name, category id, a float discount rate
 * and the current balance as a long. Each field has a getter and a setter, and toString prints all
 * five. The Parcelable methods flatten and rebuild the fields in the fixed order id, name,
 * category id, rate, balance.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 会员储值卡的vo
 */
public class MemberStoredCardVO implements Parcelable {
    private int id;
    private String name;
    private int cardCatgoryId;
    /**
     * Stored as a float and parcelled with writeFloat and readFloat, so the same value is read
     * back as was written; no range is enforced on it here.
     */
    private float discountRate;
    private long currentBalanceMoney;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCardCatgoryId() {
        return cardCatgoryId;
    }

    public void setCardCatgoryId(int cardCatgoryId) {
        this.cardCatgoryId = cardCatgoryId;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    public long getCurrentBalanceMoney() {
        return currentBalanceMoney;
    }

    public void setCurrentBalanceMoney(long currentBalanceMoney) {
        this.currentBalanceMoney = currentBalanceMoney;
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MemberStoredCardVO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", cardCatgoryId=" + cardCatgoryId +
                ", discountRate=" + discountRate +
                ", currentBalanceMoney=" + currentBalanceMoney +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.cardCatgoryId);
        dest.writeFloat(this.discountRate);
        dest.writeLong(this.currentBalanceMoney);
    }

    public MemberStoredCardVO() {
    }

    /**
     * Used through CREATOR. Each read must match the type of its write, because the Parcel keeps
     * values only by position.
     */
    protected MemberStoredCardVO(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.cardCatgoryId = in.readInt();
        this.discountRate = in.readFloat();
        this.currentBalanceMoney = in.readLong();
    }

    public static final Parcelable.Creator<MemberStoredCardVO> CREATOR = new Parcelable.Creator<MemberStoredCardVO>() {
        @Override
        public MemberStoredCardVO createFromParcel(Parcel source) {
            return new MemberStoredCardVO(source);
        }

        @Override
        public MemberStoredCardVO[] newArray(int size) {
            return new MemberStoredCardVO[size];
        }
    };
}
