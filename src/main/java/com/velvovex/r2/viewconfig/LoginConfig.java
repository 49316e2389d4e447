/*
 * Holds what a login screen is opened with: a callback URL, a country code bean, a phone number
 * and a password. Setters fill it, writeToParcel flattens the four fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. getTel is the only accessor that
 * changes the stored value on the way out.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.CountryCodeBean;

public class LoginConfig implements Parcelable
{
    private String callbackIdentityUrl; // 回调身份的url
    /**
     * Parcelled through its own Parcelable code, so CountryCodeBean has to stay Parcelable for
     * this config to be sent.
     */
    private CountryCodeBean countryCodeBean;
    private String tel;
    private String passWord;

    public LoginConfig()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCallbackIdentityUrl()
    {
        return callbackIdentityUrl;
    }

    public CountryCodeBean getCountryCodeBean()
    {
        return countryCodeBean;
    }

    public String getPassWord()
    {
        return passWord;
    }

    /**
     * Spaces are stripped on every read, e.g. "138 0013 8000" becomes "13800138000"; null while
     * tel was never set (the bind-shop entries open the login form without a number).
     */
    public String getTel()
    {
        return tel == null ? null : tel.replaceAll(" ", "");
    }

    public void setCallbackIdentityUrl(String callbackIdentityUrl)
    {
        this.callbackIdentityUrl = callbackIdentityUrl;
    }

    public void setCountryCodeBean(CountryCodeBean countryCodeBean)
    {
        this.countryCodeBean = countryCodeBean;
    }

    public void setPassWord(String passWord)
    {
        this.passWord = passWord;
    }

    public void setTel(String tel)
    {
        // Stored exactly as given, spaces included; spaces are stripped only when getTel reads it.
        this.tel = tel;
    }

    @Override
    public String toString()
    {
        // Prints the raw tel, so spaces still show here even though getTel drops them.
        return "LoginConfig{" +
                "callbackIdentityUrl='" + callbackIdentityUrl + '\'' +
                ", countryCodeBean=" + countryCodeBean +
                ", tel='" + tel + '\'' +
                ", passWord='" + passWord + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order is the format: string, parcelable, string, string. The Parcel
        // constructor must read in exactly this order, or each field lands in the wrong slot.
        dest.writeString(this.callbackIdentityUrl);
        dest.writeParcelable(this.countryCodeBean, flags);
        // The raw tel is written rather than getTel's result, so a rebuilt copy still strips
        // spaces on each read.
        dest.writeString(this.tel);
        dest.writeString(this.passWord);
    }

    protected LoginConfig(Parcel in)
    {
        this.callbackIdentityUrl = in.readString();
        // CountryCodeBean's loader is passed so readParcelable can resolve that class when
        // unmarshalling.
        this.countryCodeBean = in.readParcelable(CountryCodeBean.class.getClassLoader());
        this.tel = in.readString();
        this.passWord = in.readString();
    }

    public static final Parcelable.Creator<LoginConfig> CREATOR = new Parcelable.Creator<LoginConfig>()
    {
        @Override
        public LoginConfig createFromParcel(Parcel source)
        {
            return new LoginConfig(source);
        }

        @Override
        public LoginConfig[] newArray(int size)
        {
            return new LoginConfig[size];
        }
    };
}
