/*
 * Carries the parameters for one stored-value card (储值卡): a category id, a balance held as a long,
 * and a start date string. It has getters, setters and a toString that prints all three fields.
 * Its Parcelable support writes the fields as int, then long, then string, and the Parcel
 * constructor reads them back in that same order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 某张储值卡的参数bean
 */
public class MemberStoredCardParam implements Parcelable {
   private int cardCatgoryId;
   /**
    * Written with writeLong and read with readLong; changing either side to an int call would
    * shift every field read after it.
    */
   private long balanceMoney;
   private String startDate;

    @Override
    public String toString() {
        return "MemberStoredCardParam{" +
                "cardCatgoryId=" + cardCatgoryId +
                ", balanceMoney=" + balanceMoney +
                ", startDate='" + startDate + '\'' +
                '}';
    }

    public int getCardCatgoryId() {
        return cardCatgoryId;
    }

    public void setCardCatgoryId(int cardCatgoryId) {
        this.cardCatgoryId = cardCatgoryId;
    }

    public long getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(long balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cardCatgoryId);
        dest.writeLong(this.balanceMoney);
        dest.writeString(this.startDate);
    }

    public MemberStoredCardParam() {
    }

    /**
     * Only reached through CREATOR, and its reads mirror writeToParcel exactly, so a null
     * startDate stays null.
     */
    protected MemberStoredCardParam(Parcel in) {
        this.cardCatgoryId = in.readInt();
        this.balanceMoney = in.readLong();
        this.startDate = in.readString();
    }

    public static final Parcelable.Creator<MemberStoredCardParam> CREATOR = new Parcelable.Creator<MemberStoredCardParam>() {
        @Override
        public MemberStoredCardParam createFromParcel(Parcel source) {
            return new MemberStoredCardParam(source);
        }

        @Override
        public MemberStoredCardParam[] newArray(int size) {
            return new MemberStoredCardParam[size];
        }
    };
}
