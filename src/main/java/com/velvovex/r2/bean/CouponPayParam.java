/*
 * Carries a list of code strings between Android components as a Parcelable: writeToParcel stores
 * the list, and CREATOR rebuilds an object through the Parcel constructor. Every overridden method
 * except describeContents first asks PatchProxy whether a replacement is registered on a static
 * changeQuickRedirect field. If one is, the method returns the dispatched result and skips its own
 * body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class CouponPayParam implements Parcelable {
    /**
     * No code in this class assigns it, so while it stays null the guarded bodies run normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<String> codeList;

    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2727)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2727);
        }
        return "CouponPayParam{" +
                "codeList=" + codeList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2728)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2728);
            return;
        }
        // A null list survives the round trip: the Parcel constructor gets null back, not an empty
        // list.
        dest.writeStringList(this.codeList);
    }

    public CouponPayParam() {
    }

    protected CouponPayParam(Parcel in) {
        // The list read back is an ArrayList, whatever List type was set before writing.
        this.codeList = in.createStringArrayList();
    }

    public static final Creator<CouponPayParam> CREATOR = new Creator<CouponPayParam>() {
        // Shadows the outer field, so the creator's methods are switched to a replacement
        // independently of the instance methods.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CouponPayParam createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2725)) {
                return (CouponPayParam) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2725);
            }
            return new CouponPayParam(source);
        }

        @Override
        public CouponPayParam[] newArray(int size) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2726)) {
                return (CouponPayParam[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2726);
            }
            return new CouponPayParam[size];
        }
    };
}
