/*
 * Gives the forgotten-password SMS verification screen the country code entry and phone number it
 * needs to request a code. It meets BaseSmsVerifyCodeActivity.ConfigInterface through
 * getCountryCode and getTel. It is written to a Parcel with the country bean nested first and the
 * number after it, which is the order the Parcel constructor reads.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.activity.BaseSmsVerifyCodeActivity;
import com.velvovex.r2.bean.CountryCodeBean;

/**
 * 忘记密码接收验证码需要的配置
 */
public class ForgetPwdSmsVerifyCodeConfig implements BaseSmsVerifyCodeActivity.ConfigInterface
{
    //国家码，用于获取验证码使用
    private CountryCodeBean countryCodeBean;
    //电话号码
    private String tel;

    @Override
    public String getCountryCode()
    {
        // Reads the code from countryCodeBean, so setCountryCodeBean must be called first; a null
        // bean throws NullPointerException here.
        return countryCodeBean.getCountryCode();
    }

    public CountryCodeBean getCountryCodeBean()
    {
        return countryCodeBean;
    }

    @Override
    public String getTel()
    {
        return tel;
    }

    public void setCountryCodeBean(CountryCodeBean countryCodeBean)
    {
        this.countryCodeBean = countryCodeBean;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    @Override
    public String toString()
    {
        return "ForgetPwdSmsVerifyCodeConfig{" +
                "countryCodeBean=" + countryCodeBean +
                ", tel='" + tel + '\'' +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The bean is nested as a Parcelable, and a null bean makes the round trip as null.
        dest.writeParcelable(this.countryCodeBean, flags);
        dest.writeString(this.tel);
    }

    public ForgetPwdSmsVerifyCodeConfig()
    {
    }

    protected ForgetPwdSmsVerifyCodeConfig(Parcel in)
    {
        // CountryCodeBean's class loader lets the framework resolve the nested bean from its
        // stored class name.
        this.countryCodeBean = in.readParcelable(CountryCodeBean.class.getClassLoader());
        this.tel = in.readString();
    }

    public static final Parcelable.Creator<ForgetPwdSmsVerifyCodeConfig> CREATOR = new Parcelable.Creator<ForgetPwdSmsVerifyCodeConfig>()
    {
        @Override
        public ForgetPwdSmsVerifyCodeConfig createFromParcel(Parcel source)
        {
            return new ForgetPwdSmsVerifyCodeConfig(source);
        }

        @Override
        public ForgetPwdSmsVerifyCodeConfig[] newArray(int size)
        {
            return new ForgetPwdSmsVerifyCodeConfig[size];
        }
    };
}
