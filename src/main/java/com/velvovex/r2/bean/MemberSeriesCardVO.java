/*
 * Holds one member's count-based card (计次) for display: its category id and availability flag, the
 * card's own id and level, name, total and remaining use counts, a date range, and a list of
 * MemberSeriesCardItemVO entries. Besides getters and setters, it implements Parcelable so a card
 * can be handed between Android components. writeToParcel and the Parcel constructor must list the
 * ten fields in the same order with the same types, because a Parcel stores values by position and
 * not by name.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @描述 会员卡 计次的vo
 */
public class MemberSeriesCardVO implements Parcelable {
    /**
     * Whether the card's category is usable; it travels through the parcel as a single byte, 1 for
     * true and 0 for false.
     */
    private boolean cardCatgoryAvailable;
    private int cardCatgoryId;
    private int id;
    private int levelId;
    private String name;
    /**
     * totalQuantity and leftQuantity are independent ints, and no check here ties leftQuantity to
     * the range 0 to totalQuantity.
     */
    private int totalQuantity;
    private int leftQuantity;
    private String startDate;
    private String validDate;
    private List<MemberSeriesCardItemVO> seriesItems;

    public boolean isCardCatgoryAvailable() {
        return cardCatgoryAvailable;
    }

    public void setCardCatgoryAvailable(boolean cardCatgoryAvailable) {
        this.cardCatgoryAvailable = cardCatgoryAvailable;
    }

    public int getCardCatgoryId() {
        return cardCatgoryId;
    }

    public void setCardCatgoryId(int cardCatgoryId) {
        this.cardCatgoryId = cardCatgoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getLeftQuantity() {
        return leftQuantity;
    }

    public void setLeftQuantity(int leftQuantity) {
        this.leftQuantity = leftQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public List<MemberSeriesCardItemVO> getSeriesItems() {
        return seriesItems;
    }

    public void setSeriesItems(List<MemberSeriesCardItemVO> seriesItems) {
        this.seriesItems = seriesItems;
    }

    public MemberSeriesCardVO() {
    }

    @Override
    public String toString() {
        return "MemberSeriesCardVO{" +
                "cardCatgoryAvailable=" + cardCatgoryAvailable +
                ", cardCatgoryId=" + cardCatgoryId +
                ", id=" + id +
                ", levelId=" + levelId +
                ", name='" + name + '\'' +
                ", totalQuantity=" + totalQuantity +
                ", leftQuantity=" + leftQuantity +
                ", startDate='" + startDate + '\'' +
                ", validDate='" + validDate + '\'' +
                ", seriesItems=" + seriesItems +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as a byte so the reader can rebuild it with a non-zero test.
        dest.writeByte(this.cardCatgoryAvailable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cardCatgoryId);
        dest.writeInt(this.id);
        dest.writeInt(this.levelId);
        dest.writeString(this.name);
        dest.writeInt(this.totalQuantity);
        dest.writeInt(this.leftQuantity);
        dest.writeString(this.startDate);
        dest.writeString(this.validDate);
        // The item list goes last, with its element count ahead of the items; a null list
        // round-trips as null.
        dest.writeTypedList(this.seriesItems);
    }

    protected MemberSeriesCardVO(Parcel in) {
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.cardCatgoryAvailable = in.readByte() != 0;
        this.cardCatgoryId = in.readInt();
        this.id = in.readInt();
        this.levelId = in.readInt();
        this.name = in.readString();
        this.totalQuantity = in.readInt();
        this.leftQuantity = in.readInt();
        this.startDate = in.readString();
        this.validDate = in.readString();
        // Items are rebuilt through MemberSeriesCardItemVO.CREATOR, so that class must write and
        // read its own fields in matching order for this list to come back intact.
        this.seriesItems = in.createTypedArrayList(MemberSeriesCardItemVO.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unmarshalling. newArray
     * returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<MemberSeriesCardVO> CREATOR = new Parcelable.Creator<MemberSeriesCardVO>() {
        @Override
        public MemberSeriesCardVO createFromParcel(Parcel source) {
            return new MemberSeriesCardVO(source);
        }

        @Override
        public MemberSeriesCardVO[] newArray(int size) {
            return new MemberSeriesCardVO[size];
        }
    };
}
