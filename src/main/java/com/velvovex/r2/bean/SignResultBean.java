/*
 * Wraps a single long, jointCoin, and moves it through Android Parcels as one 64-bit value,
 * written by writeToParcel and read back by the Parcel constructor that CREATOR calls.
 * writeToParcel, toString and both CREATOR methods hand the call to a Robust patch when PatchProxy
 * reports one for them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SignResultBean implements Parcelable {
    /**
     * Null unless a patch is loaded; while null, each guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<SignResultBean> CREATOR = new Creator<SignResultBean>() {
        // The Creator's own redirect field, independent of the outer class's.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SignResultBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3206)) {
                return (SignResultBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3206);
            }
            return new SignResultBean(source);
        }

        // Returns an array of nulls of the requested size for Parcel to fill; a negative size
        // throws NegativeArraySizeException.
        @Override
        public SignResultBean[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 3207)) {
                return (SignResultBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 3207);
            }
            return new SignResultBean[size];
        }
    };
    /**
     * Kept as a long so the full 64-bit range crosses the parcel; writeLong and readLong must stay
     * paired, since reading it with readInt would misread the value.
     */
    private long jointCoin;

    public SignResultBean() {
    }

    /**
     * Reads exactly one long, matching the single writeLong in writeToParcel.
     */
    protected SignResultBean(Parcel in) {
        this.jointCoin = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3208)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 3208);
            return;
        }
        dest.writeLong(this.jointCoin);
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3209)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3209);
        }
        return "SignResultBean{" +
                "jointCoin=" + jointCoin +
                '}';
    }

    public long getJointCoin() {
        return jointCoin;
    }

    public void setJointCoin(long jointCoin) {
        this.jointCoin = jointCoin;
    }
}
