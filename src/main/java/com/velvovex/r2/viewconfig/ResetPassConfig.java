/*
 * Bundles the verify code, phone number and country code bean that a password-reset screen needs,
 * as a Parcelable. Fields are filled through setters after the no-arg constructor. writeToParcel
 * and the Parcel constructor keep the same order, verifyCode, tel and then countryCodeBean, so
 * CREATOR rebuilds a matching copy.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.CountryCodeBean;

public class ResetPassConfig implements Parcelable {
    private String verifyCode;
    private String tel;
    private CountryCodeBean countryCodeBean;

    public ResetPassConfig() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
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

    public CountryCodeBean getCountryCodeBean() {
        return countryCodeBean;
    }

    public void setCountryCodeBean(CountryCodeBean countryCodeBean) {
        this.countryCodeBean = countryCodeBean;
    }

    @Override
    public String toString() {
        return "ResetPassConfig{" +
                ", verifyCode='" + verifyCode + '\'' +
                ", tel='" + tel + '\'' +
                ", countryCodeBean=" + countryCodeBean +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings go first and the bean last. Null strings and a null bean are written as
        // such and read back as null.
        dest.writeString(this.verifyCode);
        dest.writeString(this.tel);
        dest.writeParcelable(this.countryCodeBean, flags);
    }

    protected ResetPassConfig(Parcel in) {
        this.verifyCode = in.readString();
        this.tel = in.readString();
        // The bean's class loader is passed so its class can be found on read.
        this.countryCodeBean = in.readParcelable(CountryCodeBean.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of the given size.
     */
    public static final Creator<ResetPassConfig> CREATOR = new Creator<ResetPassConfig>() {
        @Override
        public ResetPassConfig createFromParcel(Parcel source) {
            return new ResetPassConfig(source);
        }

        @Override
        public ResetPassConfig[] newArray(int size) {
            return new ResetPassConfig[size];
        }
    };
}
