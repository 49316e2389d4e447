/*
 * Carries a group-purchase payment: a type number and a list of code strings, parcelled as an int
 * followed by a string list. OrderCheckPostBean nests it as its groupPay field.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Until set, groupType is 0 and codeList is null.
 */
public class OrderCheckGroupPostBean implements Parcelable {
    /**
     * groupType : 1
     * codeList : ["1234","5678"]
     */

    private int groupType;
    /**
     * 团购券码
     */
    private List<String> codeList;

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    @Override
    public String toString() {
        return "OrderCheckGroupPostBean{" +
                "groupType=" + groupType +
                ", codeList=" + codeList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupType);
        // writeStringList writes a count and then each string; a null list comes back as null from
        // createStringArrayList. Order and duplicates survive, so ["1234","5678"] is read back in
        // that order.
        dest.writeStringList(this.codeList);
    }

    public OrderCheckGroupPostBean() {
    }

    protected OrderCheckGroupPostBean(Parcel in) {
        this.groupType = in.readInt();
        this.codeList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<OrderCheckGroupPostBean> CREATOR = new Parcelable.Creator<OrderCheckGroupPostBean>() {
        @Override
        public OrderCheckGroupPostBean createFromParcel(Parcel source) {
            return new OrderCheckGroupPostBean(source);
        }

        @Override
        public OrderCheckGroupPostBean[] newArray(int size) {
            return new OrderCheckGroupPostBean[size];
        }
    };
}
