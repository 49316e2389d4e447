/*
 * Wraps one UserInfoResultBean so it can travel between Android components as a Parcelable;
 * writeToParcel and the Parcel constructor, reached through CREATOR, must handle the same single
 * field in step.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.httprequest.bean.UserInfoResultBean;

public class UserInfoResultData implements Parcelable {
    private UserInfoResultBean data;

    public UserInfoResultBean getData() {
        return data;
    }

    public void setData(UserInfoResultBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserInfoResultData{" + "data=" + data + '}';
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the bean's class name before its contents, and a null data is
        // written as a marker that reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public UserInfoResultData() {
    }

    protected UserInfoResultData(Parcel in) {
        // The bean's class loader is passed so that the class name stored by writeParcelable can
        // be resolved when the object is rebuilt.
        this.data = in.readParcelable(UserInfoResultBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserInfoResultData> CREATOR =
            new Parcelable.Creator<UserInfoResultData>() {
                @Override public UserInfoResultData createFromParcel(Parcel source) {
                    return new UserInfoResultData(source);
                }

                @Override public UserInfoResultData[] newArray(int size) {
                    return new UserInfoResultData[size];
                }
            };
}
