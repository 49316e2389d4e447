/*
 * Collects the settings for a new card type and makes them Parcelable so they can pass between
 * Android components. writeToParcel and the Parcel constructor handle all eight fields in one
 * shared sequence. The series items travel as a nested typed list rebuilt through
 * SeriesItemParam.CREATOR. Every other member is a plain accessor with no validation.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardTypeAddPostBean implements Parcelable{
    private String name;
    /**
     * Stored as a float, so it is written with writeFloat and read with readFloat; changing its
     * type means changing both calls.
     */
    private float discountRate;
    private long rechargeMoney;
    private long bestowMoney;
    private String remarks;
    private int cardType;
    private List<SeriesItemParam> seriesItems;
    private int validMonths;

    public CardTypeAddPostBean()
    {
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public List<SeriesItemParam> getSeriesItems() {
        return seriesItems;
    }

    public void setSeriesItems(List<SeriesItemParam> seriesItems) {
        this.seriesItems = seriesItems;
    }

    public int getValidMonths() {
        return validMonths;
    }

    public void setValidMonths(int validMonths) {
        this.validMonths = validMonths;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    public long getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public long getBestowMoney() {
        return bestowMoney;
    }

    public void setBestowMoney(long bestowMoney) {
        this.bestowMoney = bestowMoney;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeFloat(discountRate);
        dest.writeLong(rechargeMoney);
        dest.writeLong(bestowMoney);
        dest.writeString(remarks);
        dest.writeInt(cardType);
        // Writes a presence marker and a count before the items, so a null list and an empty list
        // are written differently.
        dest.writeTypedList(seriesItems);
        dest.writeInt(validMonths);
    }
    public static final Creator<CardTypeAddPostBean> CREATOR = new Creator<CardTypeAddPostBean>() {
        @Override
        public CardTypeAddPostBean createFromParcel(Parcel in) {
            return new CardTypeAddPostBean(in);
        }

        @Override
        public CardTypeAddPostBean[] newArray(int size) {
            return new CardTypeAddPostBean[size];
        }
    };

    /**
     * Although it sits after CREATOR, this is the constructor createFromParcel calls. Its reads
     * follow writeToParcel step for step, so a new field must go into both at the same position.
     */
    protected CardTypeAddPostBean(Parcel in) {
        name = in.readString();
        discountRate = in.readFloat();
        rechargeMoney = in.readLong();
        bestowMoney = in.readLong();
        remarks = in.readString();
        cardType = in.readInt();
        seriesItems = in.createTypedArrayList(SeriesItemParam.CREATOR);
        validMonths = in.readInt();
    }
}
