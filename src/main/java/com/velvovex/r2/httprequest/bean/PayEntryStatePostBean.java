/*
 * Request model for a payment entry point: an open flag, an int entry type and a string entry
 * code. The parcel methods write and read these three values in the same order. The boolean is
 * stored as a single byte because it is written with writeByte.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：通用支付请求过去数据模型
 */
public class PayEntryStatePostBean implements Parcelable
{
    /*状态是否可用*/
    private boolean open;
    /*服务入口 1收银台开单入口 2PC退欠款入口 3PC买套餐入口*/
    private int entryType;
    /*服务入口码 收银台传角色 PC端按需传*/
    private String entryCode;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 for true and 0 for false, and the constructor reads
        // that byte in the same position.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
        dest.writeInt(this.entryType);
        dest.writeString(this.entryCode);
    }

    public PayEntryStatePostBean() {
    }

    protected PayEntryStatePostBean(Parcel in) {
        // Any nonzero byte reads back as true, so only a written 0 gives false.
        this.open = in.readByte() != 0;
        this.entryType = in.readInt();
        this.entryCode = in.readString();
    }

    public static final Creator<PayEntryStatePostBean> CREATOR = new Creator<PayEntryStatePostBean>() {
        @Override
        public PayEntryStatePostBean createFromParcel(Parcel source) {
            return new PayEntryStatePostBean(source);
        }

        @Override
        public PayEntryStatePostBean[] newArray(int size) {
            return new PayEntryStatePostBean[size];
        }
    };
}
