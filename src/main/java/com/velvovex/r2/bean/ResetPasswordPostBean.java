/*
 * Collects the four values sent to reset a password: country code, phone number, verification code
 * and new password. It parcels them as four strings. The write order in writeToParcel
 * (countryCode, tel, verifyCode, then password) is the exact read order the Parcel constructor
 * expects, and CREATOR rebuilds instances from that form.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * brief:重置密码接口上传参数
 */

public class ResetPasswordPostBean implements Parcelable{
    /**
     * 国家码
     */
    private String countryCode;
    /**
     * 电话
     */
    private String tel;
    /**
     * 验证码
     */
    private String verifyCode;
    /**
     * 密码
     */
    private String password;

    public ResetPasswordPostBean() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Lists the fields in the same order they are parcelled.
        return "ResetPasswordPostBean{" +
                "countryCode='" + countryCode + '\'' +
                ", tel='" + tel + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go in without field names, so country code "1", tel "555", verify code "9999"
        // and password "abc" become just that sequence of four strings.
        dest.writeString(countryCode);
        dest.writeString(tel);
        dest.writeString(verifyCode);
        dest.writeString(password);
    }

    protected ResetPasswordPostBean(Parcel in) {
        // Reads strictly by position; adding a field means inserting it at the same place in both
        // this constructor and writeToParcel.
        countryCode = in.readString();
        tel = in.readString();
        verifyCode = in.readString();
        password = in.readString();
    }

    public static final Creator<ResetPasswordPostBean> CREATOR = new Creator<ResetPasswordPostBean>() {
        @Override
        public ResetPasswordPostBean createFromParcel(Parcel in) {
            return new ResetPasswordPostBean(in);
        }

        @Override
        public ResetPasswordPostBean[] newArray(int size) {
            return new ResetPasswordPostBean[size];
        }
    };
}
