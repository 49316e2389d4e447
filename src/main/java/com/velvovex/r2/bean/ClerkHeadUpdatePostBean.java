/*
 * Holds a clerk id and an avatar URL so they can be passed between Android components as a
 * Parcelable. writeToParcel writes the int and then the string, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. Each guarded method first asks
 * PatchProxy whether a replacement is registered under its method number, and if one is, runs that
 * replacement instead of its own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 更新头像
 */
public class ClerkHeadUpdatePostBean implements Parcelable
{
    /**
     * Null until a patch is installed; while it is null, every guarded method below runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int clerkId;
    private  String avatarUrl;

    public ClerkHeadUpdatePostBean()
    {
    }

    /**
     * Reads must match writeToParcel in order and type, the int first and the string second, or
     * the bytes are misread; a null avatarUrl comes back as null.
     */
    protected ClerkHeadUpdatePostBean(Parcel in)
    {
        clerkId = in.readInt();
        avatarUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Number 2629 identifies this method to PatchProxy; when a patch claims it, this body
        // writes nothing.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2629)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2629);
            return;
        }
        dest.writeInt(clerkId);
        dest.writeString(avatarUrl);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds instances, so the field must
     * keep this name.
     */
    public static final Creator<ClerkHeadUpdatePostBean> CREATOR = new Creator<ClerkHeadUpdatePostBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ClerkHeadUpdatePostBean createFromParcel(Parcel in)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2627) ? (ClerkHeadUpdatePostBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2627) : new ClerkHeadUpdatePostBean(in);
        }

        @Override
        public ClerkHeadUpdatePostBean[] newArray(int size)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2628) ? (ClerkHeadUpdatePostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2628) : new ClerkHeadUpdatePostBean[size];
        }
    };

    public int getClerkId()
    {
        return clerkId;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public String getAvatarUrl()
    {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String toString()
    {
        return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2630) ? (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2630) : "ClerkHeadUpdatePostBean{" +
                "clerkId=" + clerkId +
                ", avatarUrl='" + avatarUrl + '\'' +
                '}';
    }
}
