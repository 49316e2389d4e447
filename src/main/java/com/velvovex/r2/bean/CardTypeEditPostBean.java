/*
 * Carries the edited settings of an existing card type and makes them Parcelable. It holds the
 * same fields as CardTypeAddPostBean plus memberLevelId and presetId. writeToParcel and the Parcel
 * constructor process all ten fields in one shared sequence. Because memberLevelId sits between
 * remarks and cardType in that sequence, a parcel written by one of the two classes cannot be read
 * by the other.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardTypeEditPostBean implements Parcelable{
    private String name;
    private float discountRate;
    private long rechargeMoney;
    private long bestowMoney;
    private String remarks;
    /**
     * Sent in the parcel right after remarks and ahead of cardType, not at the end with presetId.
     */
    private int memberLevelId;
    private int cardType;
    private List<SeriesItemParam> seriesItems;
    private int validMonths;
    /**
     * Last field in both the write sequence and the read sequence.
     */
    private int presetId;

    public CardTypeEditPostBean()
    {
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getPresetId() {
        return presetId;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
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

    public int getMemberLevelId() {
        return memberLevelId;
    }

    public void setMemberLevelId(int memberLevelId) {
        this.memberLevelId = memberLevelId;
    }

    @Override
    public String toString() {
        // Prints the fields in the same order they are parcelled, so the output lines up with the
        // parcel layout.
        return "CardTypeEditPostBean{" +
                "name='" + name + '\'' +
                ", discountRate=" + discountRate +
                ", rechargeMoney=" + rechargeMoney +
                ", bestowMoney=" + bestowMoney +
                ", remarks='" + remarks + '\'' +
                ", memberLevelId=" + memberLevelId +
                ", cardType=" + cardType +
                ", seriesItems=" + seriesItems +
                ", validMonths=" + validMonths +
                ", presetId=" + presetId +
                '}';
    }

    /**
     * Zero, as no field is a file descriptor.
     */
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
        dest.writeInt(memberLevelId);
        dest.writeInt(cardType);
        // Each series item is written through its own writeToParcel; the reader rebuilds the items
        // with SeriesItemParam.CREATOR.
        dest.writeTypedList(seriesItems);
        dest.writeInt(validMonths);
        dest.writeInt(presetId);
    }
    /**
     * The framework uses this to rebuild instances. It calls the protected Parcel constructor
     * below, which is why that constructor must stay in step with writeToParcel.
     */
    public static final Creator<CardTypeEditPostBean> CREATOR = new Creator<CardTypeEditPostBean>() {
        @Override
        public CardTypeEditPostBean createFromParcel(Parcel in) {
            return new CardTypeEditPostBean(in);
        }

        @Override
        public CardTypeEditPostBean[] newArray(int size) {
            return new CardTypeEditPostBean[size];
        }
    };

    /**
     * Each read matches one write in writeToParcel by position. A mismatch, such as reading
     * presetId before validMonths, would silently swap those two ints.
     */
    protected CardTypeEditPostBean(Parcel in) {
        name = in.readString();
        discountRate = in.readFloat();
        rechargeMoney = in.readLong();
        bestowMoney = in.readLong();
        remarks = in.readString();
        memberLevelId = in.readInt();
        cardType = in.readInt();
        seriesItems = in.createTypedArrayList(SeriesItemParam.CREATOR);
        validMonths = in.readInt();
        presetId = in.readInt();
    }
}
