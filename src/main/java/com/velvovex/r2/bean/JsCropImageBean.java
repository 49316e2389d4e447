/*
 * Describes an image crop request: the image string, a resourceType saying how that string is to
 * be read, and a silent flag. All three pass through a Parcel in a fixed order that the Parcel
 * constructor mirrors.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 裁剪图片请求的bean
 */
public class JsCropImageBean implements Parcelable {
    private String image;
    /**
     * Expected to be RESOURCEBASE64 or RESOURCEPATH; the default 0 equals neither until it is set.
     */
    private int resourceType;
    private boolean silent;//是否静默处理
    /**
     * In JsSelectMultiImageBean, REQUESTPATH is 1 and REQUESTBASE64 is 2, the other way round from
     * here, so these constants are not interchangeable with those.
     */
    public final static int RESOURCEBASE64 = 1;
    public final static int RESOURCEPATH = 2;

    public JsCropImageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public int getResourceType() {
        return resourceType;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    @Override
    public String toString() {
        return "JsCropImageBean{" +
                "image='" + image + '\'' +
                ", resourceType=" + resourceType +
                ", silent=" + silent +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeInt(this.resourceType);
        dest.writeByte(this.silent ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads string, int and byte in the order writeToParcel wrote them.
     */
    protected JsCropImageBean(Parcel in) {
        this.image = in.readString();
        this.resourceType = in.readInt();
        this.silent = in.readByte() != 0;
    }

    public static final Parcelable.Creator<JsCropImageBean> CREATOR = new Parcelable.Creator<JsCropImageBean>() {
        @Override
        public JsCropImageBean createFromParcel(Parcel source) {
            return new JsCropImageBean(source);
        }

        @Override
        public JsCropImageBean[] newArray(int size) {
            return new JsCropImageBean[size];
        }
    };
}
