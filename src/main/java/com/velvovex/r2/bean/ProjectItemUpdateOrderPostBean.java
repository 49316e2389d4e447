/*
 * Pairs a category id with an ordered list of Integer values in itemSequence, and carries both
 * between Android components as a Parcelable. The list is stored by reference by the setter, while
 * a bean read from a parcel gets a new list of its own.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProjectItemUpdateOrderPostBean implements Parcelable {
    private int categoryId;
    private List<Integer> itemSequence;

    public ProjectItemUpdateOrderPostBean() {
    }


    public int getCategoryId() {
        return categoryId;
    }

    public List<Integer> getItemSequence() {
        return itemSequence;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setItemSequence(List<Integer> itemSequence) {
        this.itemSequence = itemSequence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.categoryId);
        // writeList tags each element with its type, unlike a typed list, so the reader needs only
        // a class loader to rebuild the Integer values.
        dest.writeList(this.itemSequence);
    }

    protected ProjectItemUpdateOrderPostBean(Parcel in) {
        this.categoryId = in.readInt();
        // readList fills a list that the caller supplies rather than returning one, so a fresh
        // ArrayList is created first. Elements come back in the order they were written.
        this.itemSequence = new ArrayList<Integer>();
        in.readList(this.itemSequence, Integer.class.getClassLoader());
    }

    public static final Creator<ProjectItemUpdateOrderPostBean> CREATOR = new Creator<ProjectItemUpdateOrderPostBean>() {
        @Override
        public ProjectItemUpdateOrderPostBean createFromParcel(Parcel source) {
            return new ProjectItemUpdateOrderPostBean(source);
        }

        @Override
        public ProjectItemUpdateOrderPostBean[] newArray(int size) {
            return new ProjectItemUpdateOrderPostBean[size];
        }
    };
}
