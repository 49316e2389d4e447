/*
 * Holds one home-page tab entry and passes it between Android components as a Parcelable. The
 * entry has a name, a jump link and an icon link. writeToParcel and the Parcel constructor must
 * handle the three strings in the same order, and Android rebuilds the object through CREATOR.
 * Before running its own body, each non-trivial method asks Robust's PatchProxy whether
 * changeQuickRedirect holds a replacement for that method, and runs the replacement if it does.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * FileName: HomeDynamicTabBean
 * Profile: 首页动态栏
 */

public class HomeDynamicTabBean implements Parcelable {
    /**
     * Static hook shared by all instances and by CREATOR; every PatchProxy check in this class
     * reads it, so setting it affects every object at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 名称
     */
    private String  name;
    /**
     * 跳转链接
     */
    private String  jumpUrl;
    /**
     * 图标链接
     */

    private String  imgUrl;

    /**
     * Leaves all three strings null until the setters are called; the Parcel constructor is the
     * other way to fill them.
     */
    public HomeDynamicTabBean(){

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors that would need the
     * contents flag.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The same integer id and signature go to both isSupport and accessDispatch, so a change
        // to one call must be matched in the other.
        if (PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5302, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, flags}, this, changeQuickRedirect, false, 5302, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Writes name, then jumpUrl, then imgUrl; the Parcel constructor reads in exactly this
            // order, so reordering one side alone moves values into the wrong fields.
            dest.writeString(this.name);
            dest.writeString(this.jumpUrl);
            dest.writeString(this.imgUrl);
        }
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them.
     */
    public HomeDynamicTabBean(Parcel in) {
        this.name = in.readString();
        this.jumpUrl = in.readString();
        this.imgUrl = in.readString();
    }

    public static final Creator<HomeDynamicTabBean> CREATOR = new Creator<HomeDynamicTabBean>() {
        @Override public HomeDynamicTabBean createFromParcel(Parcel source) {
            // Passes the anonymous Creator as the instance but reads the outer class's static
            // changeQuickRedirect.
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 5239, new Class[]{Parcel.class}, HomeDynamicTabBean.class)) {
                return (HomeDynamicTabBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 5239, new Class[]{Parcel.class}, HomeDynamicTabBean.class);
            }
            return new HomeDynamicTabBean(source);
        }

        @Override public HomeDynamicTabBean[] newArray(int size) {
            return new HomeDynamicTabBean[size];
        }
    };

    @Override public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5303, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5303, new Class[0], String.class);
        }
        // Prints the fields in the reverse of their parcel order; with only name set to "Spa" it
        // gives HomeDynamicTabBean{imgUrl='null', jumpUrl='null', name='Spa'}.
        return "HomeDynamicTabBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
