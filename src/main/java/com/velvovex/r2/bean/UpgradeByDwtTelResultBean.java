/*
 * Carries a phone number (tel), an upgradeType and a token, and moves them through an Android
 * Parcel. writeToParcel writes the three fields in the order tel, upgradeType, token. The
 * protected Parcel constructor, which CREATOR calls, reads them back in that same order. toString,
 * writeToParcel and both CREATOR methods first check the static changeQuickRedirect Robust hook,
 * and they return PatchProxy's dispatched result when a patch supports the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UpgradeByDwtTelResultBean implements Parcelable
{
    /**
     * Robust patch hook for this class's guarded methods. While it is null, the null test
     * short-circuits and each method runs its own body. Once it is set, PatchProxy.isSupport
     * decides per call whether patched code runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<UpgradeByDwtTelResultBean> CREATOR = new Parcelable.Creator<UpgradeByDwtTelResultBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        public UpgradeByDwtTelResultBean createFromParcel(Parcel source)
        {
            // Builds a fresh bean from the parcel unless a patch claims this call, in which case
            // the patch's object is cast and returned.
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3305)) ? new UpgradeByDwtTelResultBean(source) : (UpgradeByDwtTelResultBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3305);
        }

        public UpgradeByDwtTelResultBean[] newArray(int size)
        {
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3306)) ? new UpgradeByDwtTelResultBean[size] : (UpgradeByDwtTelResultBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3306);
        }
    };
    /**
     * These are the two values described for upgradeType. The setter and the Parcel constructor do
     * not check against them, so any int passes through unchanged, including the 0 of a bean built
     * with the no-arg constructor.
     */
    public static final int UPGRADETYPE_UPGRADE = 1;
    public static final int UPGRADETYPE_CREATE = 2;
    /**
     * 大屋顶绑定的手机号
     */
    private String tel;
    /**
     * 是否需要升级,可以是 1 =升级、2 =创建
     */
    private int upgradeType;
    private String token;

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3307)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3307);
        }
        return "UpgradeByDwtTelResultBean{" +
                "tel='" + tel + '\'' +
                ", upgradeType=" + upgradeType +
                ", token='" + token + '\'' +
                '}';
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3308)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3308);
            return;
        }
        // This write order is the parcel layout. The Parcel constructor reads by position, so
        // reordering here alone would read the int as a string and misread every later field.
        dest.writeString(this.tel);
        dest.writeInt(this.upgradeType);
        dest.writeString(this.token);
    }

    public UpgradeByDwtTelResultBean() {
    }

    protected UpgradeByDwtTelResultBean(Parcel in) {
        this.tel = in.readString();
        this.upgradeType = in.readInt();
        this.token = in.readString();
    }
}
