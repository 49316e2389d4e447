/*
 * Holds the token returned after a login password change and can be parcelled so the token can be
 * handed between Android components. ResetPassWordReturnData wraps it as its data field.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * brief:修改登录密码接口返回的实体
 */
public class ResetPassWordReturnBean implements Parcelable{
    private String token;

    public ResetPassWordReturnBean() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    protected ResetPassWordReturnBean(Parcel in) {
        // Restores the single string written by writeToParcel; a token written as null reads back
        // as null.
        token = in.readString();
    }

    public static final Creator<ResetPassWordReturnBean> CREATOR = new Creator<ResetPassWordReturnBean>() {
        @Override
        public ResetPassWordReturnBean createFromParcel(Parcel in) {
            return new ResetPassWordReturnBean(in);
        }

        @Override
        public ResetPassWordReturnBean[] newArray(int size) {
            return new ResetPassWordReturnBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }

    @Override
    public String toString() {
        return "ResetPassWordReturnBean{" +
                "token='" + token + '\'' +
                '}';
    }
}
