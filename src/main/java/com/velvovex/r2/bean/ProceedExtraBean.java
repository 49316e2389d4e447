/*
 * Holds one extra line of a checkout result: a type code, a main and an extended description, and
 * a deletable flag. It carries these across Android components as a Parcelable. writeToParcel and
 * the protected Parcel constructor must move the four fields in the same order, because a Parcel
 * stores values without names.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProceedExtraBean implements Parcelable {
    private int extraType;//类型
    private String extraDesc;//拓展描述
    /**
     * Starts true, so a bean built with the no-argument constructor counts as deletable until
     * setDeleteable(false) is called.
     */
    private boolean isDeleteable = true;//是否可以删除
    private String mainDesc;//主描述

    public ProceedExtraBean() {
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public int getExtraType() {
        return extraType;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public boolean isDeleteable() {
        return isDeleteable;
    }

    public void setDeleteable(boolean deleteable) {
        isDeleteable = deleteable;
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }

    public void setMainDesc(String mainDesc) {
        this.mainDesc = mainDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.extraType);
        dest.writeString(this.extraDesc);
        // The flag travels as a byte, 1 for true and 0 for false. The reading constructor turns
        // any non-zero byte back into true.
        dest.writeByte(this.isDeleteable ? (byte) 1 : (byte) 0);
        dest.writeString(this.mainDesc);
    }

    protected ProceedExtraBean(Parcel in) {
        this.extraType = in.readInt();
        this.extraDesc = in.readString();
        this.isDeleteable = in.readByte() != 0;
        this.mainDesc = in.readString();
    }

    public static final Creator<ProceedExtraBean> CREATOR = new Creator<ProceedExtraBean>() {
        @Override
        public ProceedExtraBean createFromParcel(Parcel source) {
            return new ProceedExtraBean(source);
        }

        @Override
        public ProceedExtraBean[] newArray(int size) {
            return new ProceedExtraBean[size];
        }
    };
}
