/*
 * Holds the request body for changing a phone number: the new number, a verification code and a
 * country code, all as strings. It is Parcelable, writing the three strings in the order tel,
 * verifyCode, countryCode and reading them back in that same order, so a null field is still null
 * after the round trip.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ModifyTelPostBean implements Parcelable{

    /**
     * 手机号
     */
    private String tel;
    private String verifyCode;
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public ModifyTelPostBean(){

    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tel);
        dest.writeString(this.verifyCode);
        dest.writeString(this.countryCode);
    }

    /**
     * The read order must equal writeToParcel. All three fields are strings, so swapping two reads
     * would quietly exchange their values without any error.
     */
    protected ModifyTelPostBean(Parcel in) {
        this.tel = in.readString();
        this.verifyCode = in.readString();
        this.countryCode = in.readString();
    }

    public static final Parcelable.Creator<ModifyTelPostBean> CREATOR = new Parcelable.Creator<ModifyTelPostBean>() {
        @Override
        public ModifyTelPostBean createFromParcel(Parcel source) {
            return new ModifyTelPostBean(source);
        }

        @Override
        public ModifyTelPostBean[] newArray(int size) {
            return new ModifyTelPostBean[size];
        }
    };
}
