/*
 * Wraps a ResetPassWordReturnBean as the data field of the password change response. It parcels
 * that bean by nesting the inner bean's own Parcelable form inside this one.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * brief:修改密码接口response接口
 */
public class ResetPassWordReturnData implements Parcelable {
    private ResetPassWordReturnBean data;

    protected ResetPassWordReturnData(Parcel in) {
        // Passes the inner bean's class loader so readParcelable can load ResetPassWordReturnBean
        // when rebuilding the nested object.
        data = in.readParcelable(ResetPassWordReturnBean.class.getClassLoader());
    }

    public static final Creator<ResetPassWordReturnData> CREATOR = new Creator<ResetPassWordReturnData>() {
        @Override
        public ResetPassWordReturnData createFromParcel(Parcel in) {
            return new ResetPassWordReturnData(in);
        }

        @Override
        public ResetPassWordReturnData[] newArray(int size) {
            return new ResetPassWordReturnData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Forwards flags to the inner bean; writeParcelable records the class name that
        // readParcelable later uses to pick the creator.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ResetPassWordReturnBean getData() {
        return data;
    }

    public void setData(ResetPassWordReturnBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResetPassWordReturnData{" +
                "data=" + data +
                '}';
    }

    public ResetPassWordReturnData() {
    }
}
