/*
 * Holds one country entry: an English name, a Chinese name and a dialing code such as "+265". It
 * also offers a factory for the default entry. Instances can be passed between Android components
 * as a Parcelable, with the three strings written and read in the order engName, chinese,
 * countryCode.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 国家代码
 */
public class CountryCodeBean implements Parcelable
{
    /**
     * These constants hold the default entry's values as plain strings for code that needs them
     * without building a bean.
     */
    public static final String defaultCountry = "中国";
    public static final String defaultCountryCode = "+86";
    public static final String defaultCountryEngName = "chinese";
    public static final Parcelable.Creator<CountryCodeBean> CREATOR = new Parcelable.Creator<CountryCodeBean>()
    {
        @Override
        public CountryCodeBean createFromParcel(Parcel source)
        {
            return new CountryCodeBean(source);
        }

        @Override
        public CountryCodeBean[] newArray(int size)
        {
            return new CountryCodeBean[size];
        }
    };
    /**
     * engName : MW
     * chinese : 马拉维
     * countryCode : +265
     */

    private String engName;
    private String chinese;
    private String countryCode;

    public CountryCodeBean()
    {
    }

    /**
     * Each call returns a new bean, so callers may change it freely. It sets the same literal
     * values as the three constants but does not refer to them, so editing a constant does not
     * change this factory.
     */
    public static CountryCodeBean defaultCountryCodeBean()
    {
        CountryCodeBean bean = new CountryCodeBean();
        bean.setChinese("中国");
        bean.setCountryCode("+86");
        bean.setEngName("chinese");
        return bean;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getChinese()
    {
        return chinese;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getEngName()
    {
        return engName;
    }

    public void setChinese(String chinese)
    {
        this.chinese = chinese;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setEngName(String engName)
    {
        this.engName = engName;
    }

    @Override
    public String toString()
    {
        return "CountryCodeBean{" +
                "engName='" + engName + '\'' +
                ", chinese='" + chinese + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }

    /**
     * writeString allows null, so a bean with unset fields parcels and restores those fields as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.engName);
        dest.writeString(this.chinese);
        dest.writeString(this.countryCode);
    }

    /**
     * The reads must follow the write order; for example, swapping the first two lines would put
     * the English name into chinese.
     */
    protected CountryCodeBean(Parcel in)
    {
        this.engName = in.readString();
        this.chinese = in.readString();
        this.countryCode = in.readString();
    }
}
