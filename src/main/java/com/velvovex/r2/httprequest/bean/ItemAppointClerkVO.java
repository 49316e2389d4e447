/*
 * Links one item id to the list of clerk ids already assigned to that item. It is Parcelable:
 * writeToParcel writes the int itemId and then the list through writeList, and the Parcel
 * constructor reads them back in that order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 项目
 */
public class ItemAppointClerkVO implements Parcelable {
    private int itemId;
    private List<Integer> hasAppointClerkIds;

    public ItemAppointClerkVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
     * in this object.
     */
    public List<Integer> getHasAppointClerkIds() {
        return hasAppointClerkIds;
    }

    public int getItemId() {
        return itemId;
    }

    public void setHasAppointClerkIds(List<Integer> hasAppointClerkIds) {
        this.hasAppointClerkIds = hasAppointClerkIds;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public String toString() {
        return "ItemAppointClerkVO{" +
                "itemId=" + itemId +
                ", hasAppointClerkIds=" + hasAppointClerkIds +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemId);
        dest.writeList(this.hasAppointClerkIds);
    }

    protected ItemAppointClerkVO(Parcel in) {
        this.itemId = in.readInt();
        // The list is created before readList because readList appends into an existing list. As a
        // result, the field is non-null after unparcelling, while the no-argument constructor
        // leaves it null.
        this.hasAppointClerkIds = new ArrayList<Integer>();
        in.readList(this.hasAppointClerkIds, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ItemAppointClerkVO> CREATOR = new Parcelable.Creator<ItemAppointClerkVO>() {
        @Override
        public ItemAppointClerkVO createFromParcel(Parcel source) {
            return new ItemAppointClerkVO(source);
        }

        @Override
        public ItemAppointClerkVO[] newArray(int size) {
            return new ItemAppointClerkVO[size];
        }
    };
}
