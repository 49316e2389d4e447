/*
 * Pairs a VipInfoData record with a sort-letter string and makes the pair Parcelable, with
 * writeToParcel and the Parcel constructor, reached through CREATOR, exchanging a single string.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.VipInfoData;

public class VipSortData implements Parcelable {

    private VipInfoData vipInfoData;

    /**
     * Held as a String rather than a char, so it may be null; writeString and readString carry a
     * null through a parcel unchanged.
     */
    private String sortLetter;

    public String getSortLetter() {
        return sortLetter;
    }

    public VipInfoData getVipInfoData() {
        return vipInfoData;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    public void setVipInfoData(VipInfoData vipInfoData) {
        this.vipInfoData = vipInfoData;
    }

    @Override
    public String toString() {
        // A null sortLetter prints as sortLetter='null' because string concatenation turns null
        // into that text.
        return "VipSortData{" + "vipInfoData=" + vipInfoData + ", sortLetter='" + sortLetter
                + '\'' + '}';
    }

    public VipSortData() {
    }

    @Override public int describeContents() {
        return 0;
    }

    /** Only the sort letter is parceled. */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sortLetter);
    }

    protected VipSortData(Parcel in) {
        // Reads the one string written by writeToParcel; vipInfoData is not read here and stays
        // null in the new instance.
        this.sortLetter = in.readString();
    }

    public static final Parcelable.Creator<VipSortData> CREATOR =
            new Parcelable.Creator<VipSortData>() {
                @Override public VipSortData createFromParcel(Parcel source) {
                    return new VipSortData(source);
                }

                @Override public VipSortData[] newArray(int size) {
                    return new VipSortData[size];
                }
            };
}
