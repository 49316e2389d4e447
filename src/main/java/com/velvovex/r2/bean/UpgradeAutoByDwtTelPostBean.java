/*
 * Carries a single password string through an Android Parcel, written with writeString and read
 * back with readString by the protected constructor that CREATOR calls. writeToParcel and the
 * CREATOR methods check the Robust patch hooks first and defer to a patch when one applies.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UpgradeAutoByDwtTelPostBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null; Parcel.writeString records null distinctly, so readString returns null again on
     * the other side.
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3296)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3296);
            return;
        }
        dest.writeString(this.password);
    }

    public UpgradeAutoByDwtTelPostBean() {
    }

    protected UpgradeAutoByDwtTelPostBean(Parcel in) {
        // Must mirror writeToParcel, which writes only this one string.
        this.password = in.readString();
    }

    /**
     * Platform entry point for rebuilding the bean; the Creator's changeQuickRedirect is its own
     * instance field, separate from the static one above.
     */
    public static final Creator<UpgradeAutoByDwtTelPostBean> CREATOR = new Creator<UpgradeAutoByDwtTelPostBean>() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpgradeAutoByDwtTelPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3294)) {
                return (UpgradeAutoByDwtTelPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3294);
            }
            return new UpgradeAutoByDwtTelPostBean(source);
        }

        @Override
        public UpgradeAutoByDwtTelPostBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3295)) {
                return (UpgradeAutoByDwtTelPostBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3295);
            }
            return new UpgradeAutoByDwtTelPostBean[size];
        }
    };
}
