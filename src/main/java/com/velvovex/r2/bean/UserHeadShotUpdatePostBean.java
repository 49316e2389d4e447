/*
 * Wraps a single avatar URL string so it can pass through an Android Parcel. writeToParcel writes
 * only avatarUrl, and the Parcel constructor, reached through CREATOR, reads only that one string
 * back. toString, writeToParcel and the two CREATOR methods check the static changeQuickRedirect
 * Robust hook first. When a patch claims the call, they return PatchProxy's dispatched result.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 上传头像时postbean
 */
public class UserHeadShotUpdatePostBean implements Parcelable
{
    /**
     * This hook stays null unless a Robust patch is loaded. While it is null, every guarded method
     * below skips PatchProxy, because the null test short-circuits before isSupport is called.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<UserHeadShotUpdatePostBean> CREATOR = new Parcelable.Creator<UserHeadShotUpdatePostBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        public UserHeadShotUpdatePostBean createFromParcel(Parcel source)
        {
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3313)) ? new UserHeadShotUpdatePostBean(source) : (UserHeadShotUpdatePostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3313);
        }

        public UserHeadShotUpdatePostBean[] newArray(int size)
        {
            return (changeQuickRedirect == null || !PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3314)) ? new UserHeadShotUpdatePostBean[size] : (UserHeadShotUpdatePostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3314);
        }
    };
    private String avatarUrl;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The patched path returns right after accessDispatchVoid, so the original write does not
        // also happen and the parcel holds only what the patch wrote.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3315)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3315);
            return;
        }
        dest.writeString(this.avatarUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserHeadShotUpdatePostBean() {
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3316)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3316);
        }
        return "UserHeadShotUpdatePostBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                '}';
    }

    /**
     * This constructor must read exactly the one string that writeToParcel wrote. A new field has
     * to be added at matching positions in both methods.
     */
    protected UserHeadShotUpdatePostBean(Parcel in) {
        this.avatarUrl = in.readString();
    }
}
