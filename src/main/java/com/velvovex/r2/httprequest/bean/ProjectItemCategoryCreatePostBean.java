/*
 * Request to add a project item category: a category name and a service time in minutes. Callers
 * fill it with the setters. The two values are parceled in a fixed order, the name first and then
 * the minutes.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：添加项目分类
 */
public class ProjectItemCategoryCreatePostBean implements Parcelable
{
    /**分类名称*/
    private String categoryName;
    /**服务时长*/
    private int serviceMinutes;

    public ProjectItemCategoryCreatePostBean() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getServiceMinutes() {
        return serviceMinutes;
    }

    /**
     * Stored as given; this class does not check that the value is positive.
     */
    public void setServiceMinutes(int serviceMinutes) {
        this.serviceMinutes = serviceMinutes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The string goes first and the int second; the constructor below reads them in this
        // order.
        parcel.writeString(categoryName);
        parcel.writeInt(serviceMinutes);
    }

    /**
     * Reads the name and then the minutes. Swapping the two reads would fail, because it would
     * read a string where an int was written.
     */
    protected ProjectItemCategoryCreatePostBean(Parcel in) {
        categoryName = in.readString();
        serviceMinutes = in.readInt();
    }

    public static final Creator<ProjectItemCategoryCreatePostBean> CREATOR = new Creator<ProjectItemCategoryCreatePostBean>() {
        @Override
        public ProjectItemCategoryCreatePostBean createFromParcel(Parcel in) {
            return new ProjectItemCategoryCreatePostBean(in);
        }

        @Override
        public ProjectItemCategoryCreatePostBean[] newArray(int size) {
            return new ProjectItemCategoryCreatePostBean[size];
        }
    };
}
