/*
 * Wraps one ProjectAddResultBean in a data field and carries it between Android components as a
 * Parcelable.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.ProjectAddResultBean;

public class ProjectAddResultData implements Parcelable {
    private ProjectAddResultBean data;

    public ProjectAddResultData() {

    }

    public ProjectAddResultBean getData() {
        return data;
    }

    public void setData(ProjectAddResultBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's type, so the reading constructor can rebuild it with
        // ProjectAddResultBean's class loader. This single value is the entire parcel, and any
        // added field must be written after it and read in the same position.
        dest.writeParcelable(this.data, flags);
    }

    protected ProjectAddResultData(Parcel in) {
        this.data = in.readParcelable(ProjectAddResultBean.class.getClassLoader());
    }

    public static final Creator<ProjectAddResultData> CREATOR = new Creator<ProjectAddResultData>() {
        @Override
        public ProjectAddResultData createFromParcel(Parcel source) {
            return new ProjectAddResultData(source);
        }

        @Override
        public ProjectAddResultData[] newArray(int size) {
            return new ProjectAddResultData[size];
        }
    };
}
