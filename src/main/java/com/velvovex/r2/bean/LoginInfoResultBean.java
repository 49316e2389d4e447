/*
 * Carries a single token string between Android components through a Parcel. writeToParcel writes
 * the token and the Parcel constructor, reached through CREATOR, reads it back, so the two must
 * stay in step. Each Parcel entry point first offers the call to the Robust PatchProxy redirect
 * and runs its own body only when no redirect takes it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LoginInfoResultBean  implements Parcelable {
    /**
     * Static redirect hook that writeToParcel checks; while it is null every method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * token
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LoginInfoResultBean() {
    }

    protected LoginInfoResultBean(Parcel in) {
        token = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel; the anonymous class keeps its own
     * redirect field, separate from the outer class's one.
     */
    public static final Creator<LoginInfoResultBean> CREATOR = new Creator<LoginInfoResultBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LoginInfoResultBean createFromParcel(Parcel in) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2852)) {
                return (LoginInfoResultBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2852);
            }
            return new LoginInfoResultBean(in);
        }

        @Override
        public LoginInfoResultBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2853)) {
                return (LoginInfoResultBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2853);
            }
            return new LoginInfoResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a redirect is set and PatchProxy.isSupport accepts these arguments, the write goes
        // through PatchProxy and the local write below is skipped entirely.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2854)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2854);
            return;
        }
        // A null token is written as a null string, and readString in the constructor gives null
        // back, so the round trip keeps null.
        dest.writeString(token);
    }
}
