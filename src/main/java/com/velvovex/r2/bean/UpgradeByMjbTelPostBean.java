package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UpgradeByMjbTelPostBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<UpgradeByMjbTelPostBean> CREATOR = new Parcelable.Creator<UpgradeByMjbTelPostBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        public UpgradeByMjbTelPostBean createFromParcel(Parcel source)
        {
            // Returns a new bean built by the Parcel constructor, unless a patch is installed and
            // supports this call, in which case the patch's result is cast and returned.
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3309)) ? new UpgradeByMjbTelPostBean(source) : (UpgradeByMjbTelPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3309);
        }

        public UpgradeByMjbTelPostBean[] newArray(int size)
        {
            // Returns a sized array of nulls for the framework to fill. A negative size would make
            // the allocation throw NegativeArraySizeException.
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3310)) ? new UpgradeByMjbTelPostBean[size] : (UpgradeByMjbTelPostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3310);
        }
    };
    /**
     * 国家代码，如中国86
     */
    private String countryCode;
    /**
     * 手机号
     */
    private String tel;
    /**
     * 密码
     */
    private String password;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3311)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3311);
        }
        return "UpgradeByMjbTelPostBean{" +
                "countryCode='" + countryCode + '\'' +
                ", tel='" + tel + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3312)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3312);
            return;
        }
        // writeString accepts null, and readString returns it as null, so an unset field
        // round-trips as null rather than as an empty string.
        dest.writeString(this.countryCode);
        dest.writeString(this.tel);
        dest.writeString(this.password);
    }

    /**
     * The no-arg constructor leaves all three fields null until the setters fill them.
     */
    public UpgradeByMjbTelPostBean() {
    }

    protected UpgradeByMjbTelPostBean(Parcel in) {
        this.countryCode = in.readString();
        this.tel = in.readString();
        this.password = in.readString();
    }
}
