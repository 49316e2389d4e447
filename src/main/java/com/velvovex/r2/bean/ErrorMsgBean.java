/*
 * Holds a generic error result of a code, a success flag and a message, and carries it through a
 * Parcel. writeToParcel emits the three fields in a fixed order that the Parcel constructor reads
 * back, and CREATOR is the entry point Android uses to rebuild the bean.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通用错误信息Bean
 */
public class ErrorMsgBean implements Parcelable {

    /**
     * errCode : 0,
     * success : true,
     * errMsg : ""
     */
    private int errCode;
    private boolean success;
    private String errMsg;

    public ErrorMsgBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "ErrorMsgBean{" +
                "errCode=" + errCode +
                ", success=" + success +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errCode);
        // No boolean write is used here, so success is stored as byte 1 or 0 and restored by
        // testing for non-zero.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.errMsg);
    }

    /**
     * Reads must mirror writeToParcel exactly: int, then byte, then string; swapping any two would
     * shift every later value.
     */
    protected ErrorMsgBean(Parcel in) {
        this.errCode = in.readInt();
        this.success = in.readByte() != 0;
        this.errMsg = in.readString();
    }

    public static final Parcelable.Creator<ErrorMsgBean> CREATOR = new Parcelable.Creator<ErrorMsgBean>() {
        @Override
        public ErrorMsgBean createFromParcel(Parcel source) {
            return new ErrorMsgBean(source);
        }

        @Override
        public ErrorMsgBean[] newArray(int size) {
            return new ErrorMsgBean[size];
        }
    };
}
