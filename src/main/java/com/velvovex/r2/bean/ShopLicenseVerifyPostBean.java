/*
 * Wraps a single licence-code string and carries it through a Parcel as one string. writeToParcel
 * and the Parcel constructor each handle just that field, and CREATOR rebuilds instances for the
 * platform, with writeToParcel and both CREATOR methods first offering the call to a static
 * changeQuickRedirect hook through PatchProxy.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 营业执照验证用
 */

public class ShopLicenseVerifyPostBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String licenseCode;

    public ShopLicenseVerifyPostBean() {
    }

    /**
     * A null code written by writeString reads back as null.
     */
    protected ShopLicenseVerifyPostBean(Parcel in) {
        this.licenseCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3183)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3183);
        } else {
            // The only value in the parcel, so writer and reader cannot disagree on order.
            dest.writeString(this.licenseCode);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by the platform under the name CREATOR; holds its own changeQuickRedirect.
     */
    public static final Creator<ShopLicenseVerifyPostBean> CREATOR = new Creator<ShopLicenseVerifyPostBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ShopLicenseVerifyPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3181)) {
                return (ShopLicenseVerifyPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3181);
            } else
                return new ShopLicenseVerifyPostBean(source);
        }

        // Without a hook, returns an array of size null slots.
        @Override
        public ShopLicenseVerifyPostBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3182)) {
                return (ShopLicenseVerifyPostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3182);
            } else
                return new ShopLicenseVerifyPostBean[size];
        }
    };

    public String getLicenseCode() {
        return licenseCode;
    }

    /**
     * No format or emptiness check; any string, including null, is stored and parcelled as given.
     */
    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }


}
