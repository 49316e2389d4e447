/*
 * Carries the values for one series-card (套餐) request: a card category id, a list of
 * SeriesItemParam entries, and start and valid date strings, each with a plain getter and setter.
 * It can be passed between Android components as a Parcelable. writeToParcel flattens the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must always be changed together.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @描述 套餐参数
 */
public class MemberSeriesCardParam implements Parcelable {
    private int cardCatgoryId;
    private List<SeriesItemParam> items;
    private String startDate;
    private String validDate;

    public int getCardCatgoryId() {
        return cardCatgoryId;
    }

    public void setCardCatgoryId(int cardCatgoryId) {
        this.cardCatgoryId = cardCatgoryId;
    }

    public List<SeriesItemParam> getItems() {
        return items;
    }

    public void setItems(List<SeriesItemParam> items) {
        this.items = items;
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

    @Override
    public String toString() {
        return "MemberSeriesCardParam{" +
                "cardCatgoryId=" + cardCatgoryId +
                ", items=" + items +
                ", startDate='" + startDate + '\'' +
                ", validDate='" + validDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cardCatgoryId);
        // Each item is written through its own writeToParcel after the list size. A null list is
        // recorded as absent and comes back as null from createTypedArrayList, while an empty list
        // comes back empty.
        dest.writeTypedList(this.items);
        dest.writeString(this.startDate);
        dest.writeString(this.validDate);
    }

    public MemberSeriesCardParam() {
    }

    /**
     * Reads int, list, string, string in exactly the order they were written; swapping two reads
     * would misassign values or break on the list.
     */
    protected MemberSeriesCardParam(Parcel in) {
        this.cardCatgoryId = in.readInt();
        this.items = in.createTypedArrayList(SeriesItemParam.CREATOR);
        this.startDate = in.readString();
        this.validDate = in.readString();
    }

    public static final Parcelable.Creator<MemberSeriesCardParam> CREATOR = new Parcelable.Creator<MemberSeriesCardParam>() {
        @Override
        public MemberSeriesCardParam createFromParcel(Parcel source) {
            return new MemberSeriesCardParam(source);
        }

        @Override
        public MemberSeriesCardParam[] newArray(int size) {
            return new MemberSeriesCardParam[size];
        }
    };
}
