/*
 * Carries two strings, tel then password, through an Android Parcel. writeToParcel writes both
 * with writeString, and the protected constructor that CREATOR calls reads them back in that
 * order. toString, writeToParcel and both CREATOR methods let a loaded Robust patch return its own
 * result before the normal body runs.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UpgradeByDwtTelPostBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String tel;
    private String password;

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
        // When unpatched, tel and password are wrapped in single quotes, so a null value prints as
        // 'null'.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3303)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3303);
        }
        return "UpgradeByDwtTelPostBean{" +
                "tel='" + tel + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3304)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3304);
            return;
        }
        // Both fields are strings, so an order mismatch with the constructor would swap them
        // without any error.
        dest.writeString(this.tel);
        dest.writeString(this.password);
    }

    public UpgradeByDwtTelPostBean() {
    }

    protected UpgradeByDwtTelPostBean(Parcel in) {
        this.tel = in.readString();
        this.password = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<UpgradeByDwtTelPostBean> CREATOR = new Creator<UpgradeByDwtTelPostBean>() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpgradeByDwtTelPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3301)) {
                return (UpgradeByDwtTelPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3301);
            }
            return new UpgradeByDwtTelPostBean(source);
        }

        @Override
        public UpgradeByDwtTelPostBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3302)) {
                return (UpgradeByDwtTelPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3302);
            }
            return new UpgradeByDwtTelPostBean[size];
        }
    };
}
