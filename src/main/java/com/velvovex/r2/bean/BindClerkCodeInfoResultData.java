/*
 * Wrapper that holds a single BindClerkCodeInfoResultBean under data, so the whole response can be
 * parcelled as one object.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 邀请码对应的员工信息
 */
public class BindClerkCodeInfoResultData implements Parcelable {
    private BindClerkCodeInfoResultBean data;

    public BindClerkCodeInfoResultData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BindClerkCodeInfoResultBean getData() {
        return data;
    }

    public void setData(BindClerkCodeInfoResultBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BindClerkCodeInfoResultData{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class name before its contents, and writes a null
        // marker when data is null.
        dest.writeParcelable(this.data, flags);
    }

    protected BindClerkCodeInfoResultData(Parcel in) {
        // Passes the bean's class loader so Parcel can resolve the recorded class name. A null
        // written by writeToParcel comes back as null.
        this.data = in.readParcelable(BindClerkCodeInfoResultBean.class.getClassLoader());
    }

    public static final Creator<BindClerkCodeInfoResultData> CREATOR = new Creator<BindClerkCodeInfoResultData>() {
        @Override
        public BindClerkCodeInfoResultData createFromParcel(Parcel source) {
            return new BindClerkCodeInfoResultData(source);
        }

        @Override
        public BindClerkCodeInfoResultData[] newArray(int size) {
            return new BindClerkCodeInfoResultData[size];
        }
    };
}
