/*
 * Carries the type and image address needed to create a member photo, and can pass them through a
 * Parcel. The two-argument constructor or the setters fill the fields. writeToParcel writes type
 * then imgUrl, and the Parcel constructor, reached through CREATOR, reads them in that order. Each
 * Parcel method and toString first offer the call to a set Robust redirect.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description 创建图片的bean
 */

public class MemberPhotoCreateBean implements Parcelable {
    /**
     * A type value callers can pass to the constructor; nothing in this class compares type with
     * it.
     */
    public static final int FINGER_PHOTO = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 图片类型
     */
    private int type;

    /**
     * 图片地址
     */
    private String imgUrl;

    public MemberPhotoCreateBean() {
    }

    /**
     * No check is made on type or imgUrl, so a null address is stored as null and later written to
     * the Parcel as a null string.
     */
    public MemberPhotoCreateBean(int type, String imgUrl) {
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A set redirect that accepts these arguments does the write instead, and the local writes
        // are skipped.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2871)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2871);
            return;
        }
        // The int comes before the string, and the reading constructor must take them in the same
        // order.
        dest.writeInt(this.type);
        dest.writeString(this.imgUrl);
    }

    /**
     * Mirrors writeToParcel: type first, then imgUrl.
     */
    protected MemberPhotoCreateBean(Parcel in) {
        this.type = in.readInt();
        this.imgUrl = in.readString();
    }

    /**
     * Android's entry point for rebuilding this bean from a Parcel; it keeps its own static
     * redirect field.
     */
    public static final Parcelable.Creator<MemberPhotoCreateBean> CREATOR = new Parcelable.Creator<MemberPhotoCreateBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MemberPhotoCreateBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2869)) {
                return (MemberPhotoCreateBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2869);
            }
            return new MemberPhotoCreateBean(source);
        }

        @Override
        public MemberPhotoCreateBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2870)) {
                return (MemberPhotoCreateBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2870);
            }
            return new MemberPhotoCreateBean[size];
        }
    };

    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2872)) {
            return (String) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2872);
        }
        // For example, type 1 with address a.jpg prints MemberPhotoCreateBean{type=1,
        // imgUrl='a.jpg'}.
        return "MemberPhotoCreateBean{" +
                "type=" + type +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
