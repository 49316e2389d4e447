/*
 * A member photo record (id, type, image address and creation time) that travels between Android
 * components through a Parcel. It can be built empty, built with the three-argument constructor,
 * or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor share one
 * fixed field order. toString and the Parcel methods defer to the Robust redirect when one is set
 * and accepts the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MemberPhotoBean implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图片id
     */
    private int id;

    /**
     * 图片类型
     */
    private int type;

    /**
     * 图片地址
     */
    private String imgUrl;
    /**
     * 创建时间
     */
    private String createTime;

    public MemberPhotoBean() {
    }

    /**
     * createTime is not set here, so it stays null: toString shows createTime='null', and a null
     * string goes into the Parcel.
     */
    public MemberPhotoBean(int id, int type, String imgUrl) {
        this.id = id;
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // When a redirect is set and PatchProxy.isSupport says yes, its string replaces the dump
        // below.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2867)) {
            return (String) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2867);
        }
        return "MemberPhotoBean{" +
                "id=" + id +
                ", type=" + type +
                ", imgUrl='" + imgUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2868)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2868);
            return;
        }
        // Written as id, type, imgUrl, createTime; the reading constructor uses the same four-step
        // order, and both must change together when a field is added.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.imgUrl);
        dest.writeString(this.createTime);
    }

    /**
     * Reads fields in write order; a null string written for imgUrl or createTime comes back as
     * null.
     */
    protected MemberPhotoBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.imgUrl = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Creator that Android uses to unmarshal MemberPhotoBean, with its own redirect field apart
     * from the outer class's one.
     */
    public static final Creator<MemberPhotoBean> CREATOR = new Creator<MemberPhotoBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MemberPhotoBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2865)) {
                return (MemberPhotoBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2865);
            }
            return new MemberPhotoBean(source);
        }

        @Override
        public MemberPhotoBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2866)) {
                return (MemberPhotoBean[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2866);
            }
            // Array slots start as null.
            return new MemberPhotoBean[size];
        }
    };
}
