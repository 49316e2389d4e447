/*
 * Parcelable carrier of a phone number string and a CountryPhoneCodeBean. writeToParcel and the
 * Parcel constructor must keep the same field order, tel first and then the bean, and CREATOR
 * rebuilds the object through that constructor. Apart from the plain getters, setters and
 * describeContents, each method first offers the call to PatchProxy through the static redirect.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.bean.CountryPhoneCodeBean;

/**
 * 短信验证码页面使用的配置数据
 */
public class SmsVerifyCodeConfig implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect; //自动插入
    private String tel;
    private CountryPhoneCodeBean countryPhoneCodeBean;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public CountryPhoneCodeBean getCountryPhoneCodeBean() {
        return countryPhoneCodeBean;
    }

    public void setCountryPhoneCodeBean(CountryPhoneCodeBean countryPhoneCodeBean) {
        this.countryPhoneCodeBean = countryPhoneCodeBean;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7779)){
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7779);
        }
        // A null field prints as null: for example, a null tel and no bean give
        // SmsVerifyCodeConfig{tel='null', countryPhoneCodeBean=null}.
        return "SmsVerifyCodeConfig{" +
                "tel='" + tel + '\'' +
                ", countryPhoneCodeBean=" + countryPhoneCodeBean +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 7780)){
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 7780);
            return;
        }
        dest.writeString(this.tel);
        // writeParcelable records the bean's class name before its contents and writes a null
        // marker for a null bean, so a missing bean reads back as null. Because the bean writes no
        // fields, only its class name travels.
        dest.writeParcelable(this.countryPhoneCodeBean, flags);
    }

    public SmsVerifyCodeConfig() {
    }

    protected SmsVerifyCodeConfig(Parcel in) {
        this.tel = in.readString();
        // The bean's class loader lets the class name written above be resolved on read. This
        // order must match writeToParcel, or the string and the bean would be read from the wrong
        // positions.
        this.countryPhoneCodeBean = in.readParcelable(CountryPhoneCodeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SmsVerifyCodeConfig> CREATOR = new Parcelable.Creator<SmsVerifyCodeConfig>() {
        public static ChangeQuickRedirect changeQuickRedirect; //自动插入
        @Override
        public SmsVerifyCodeConfig createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 7777)){
                return (SmsVerifyCodeConfig) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 7777);
            }
            return new SmsVerifyCodeConfig(source);
        }

        @Override
        public SmsVerifyCodeConfig[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 7778)){
                return (SmsVerifyCodeConfig[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 7778);
            }
            return new SmsVerifyCodeConfig[size];
        }
    };
}
