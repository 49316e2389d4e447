/*
 * Holds the phone number, country code bean, password and optional WeChat login values handed to
 * the SMS verify-code screen, which reads them through BaseSmsVerifyCodeActivity.ConfigInterface.
 * Setters fill the fields before the object is sent. writeToParcel and the Parcel constructor
 * flatten and rebuild all six fields in one fixed order, and CREATOR calls that constructor. The
 * @Override on describeContents and writeToParcel shows that the interface declares or inherits
 * Parcelable's methods.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.activity.BaseSmsVerifyCodeActivity;
import com.velvovex.r2.bean.CountryCodeBean;

public class RegisterSmsVerifyCodeConfig implements BaseSmsVerifyCodeActivity.ConfigInterface {
    private String tel;
    private CountryCodeBean countryCodeBean;
    private String passWord;
    //微信绑定登录时从第三方获得的code
    private String snsCode;
    //微信移动应用（APP）登录时新增字段 access_token和openid功能同上
    private String snsAccessToken;
    private String snsOpenid;

    public RegisterSmsVerifyCodeConfig() {

    }


    /**
     * Reads through countryCodeBean, so setCountryCodeBean must be called first. With a null bean
     * this call throws NullPointerException.
     */
    @Override
    public String getCountryCode() {
        return countryCodeBean.getCountryCode();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the six fields is a file descriptor.
        return 0;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    //微信绑定登录时从第三方获取的code
    public String getSnsCode() {
        return snsCode;
    }

    public void setSnsCode(String snsCode) {
        this.snsCode = snsCode;
    }

    public String getSnsAccessToken() {
        return snsAccessToken;
    }

    public void setSnsAccessToken(String snsAccessToken) {
        this.snsAccessToken = snsAccessToken;
    }

    public String getSnsOpenid() {
        return snsOpenid;
    }

    public void setSnsOpenid(String snsOpenid) {
        this.snsOpenid = snsOpenid;
    }

    @Override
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
        return "RegisterSmsVerifyCodeConfig{" +
                "tel='" + tel + '\'' +
                ", countryCodeBean=" + countryCodeBean +
                ", passWord='" + passWord + '\'' +
                ", snsCode='" + snsCode + '\'' +
                ", snsAccessToken='" + snsAccessToken + '\'' +
                ", snsOpenid='" + snsOpenid + '\'' +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is tel, country bean, password, snsCode, snsAccessToken, snsOpenid. The
        // Parcel constructor reads in exactly this order, so adding or moving a field means
        // changing both places. Null strings come back as null.
        dest.writeString(this.tel);
        dest.writeParcelable(this.countryCodeBean, flags);
        dest.writeString(this.passWord);
        dest.writeString(this.snsCode);
        dest.writeString(this.snsAccessToken);
        dest.writeString(this.snsOpenid);
    }

    protected RegisterSmsVerifyCodeConfig(Parcel in) {
        this.tel = in.readString();
        // The class loader is needed to resolve the CountryCodeBean class during unmarshalling. A
        // null bean written earlier is read back as null.
        this.countryCodeBean = in.readParcelable(CountryCodeBean.class.getClassLoader());
        this.passWord = in.readString();
        this.snsCode = in.readString();
        this.snsAccessToken = in.readString();
        this.snsOpenid = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild a sent instance and newArray to allocate
     * arrays of it.
     */
    public static final Parcelable.Creator<RegisterSmsVerifyCodeConfig> CREATOR = new Parcelable.Creator<RegisterSmsVerifyCodeConfig>() {
        @Override
        public RegisterSmsVerifyCodeConfig createFromParcel(Parcel source) {
            return new RegisterSmsVerifyCodeConfig(source);
        }

        @Override
        public RegisterSmsVerifyCodeConfig[] newArray(int size) {
            return new RegisterSmsVerifyCodeConfig[size];
        }
    };
}
