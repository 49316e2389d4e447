/*
 * Describes a multi-image pick request as a requestType, a maxSize, a currentLength and a
 * watermark flag. The four fields travel through a Parcel as three ints and a byte, written and
 * read in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择多张图片请求模型Bean
 */
public class JsSelectMultiImageBean implements Parcelable {
    /**
     * Defaults to REQUESTPATH for beans made with the no-arg constructor; the Parcel constructor
     * overwrites it with whatever was written. The reference to a constant declared further down
     * compiles because it is a static constant.
     */
    private int requestType = REQUESTPATH;
    private int maxSize;
    private int currentLength;
    private boolean addWaterMark;

    /**
     * REQUESTPATH is 1 and REQUESTBASE64 is 2, the reverse of the values JsCropImageBean gives
     * RESOURCEPATH and RESOURCEBASE64, so values must not be copied between the two beans.
     */
    public final static int REQUESTPATH = 1;
    public final static int REQUESTBASE64 = 2;

    public JsSelectMultiImageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrentLength() {
        return currentLength;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getRequestType() {
        return requestType;
    }

    public boolean isAddWaterMark() {
        return addWaterMark;
    }

    public void setAddWaterMark(boolean addWaterMark) {
        this.addWaterMark = addWaterMark;
    }

    public void setCurrentLength(int currentLength) {
        this.currentLength = currentLength;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public String toString() {
        return "JsSelectMultiImageBean{" +
                "requestType=" + requestType +
                ", maxSize=" + maxSize +
                ", currentLength=" + currentLength +
                ", addWaterMark=" + addWaterMark +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestType);
        dest.writeInt(this.maxSize);
        dest.writeInt(this.currentLength);
        // addWaterMark is stored as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.addWaterMark ? (byte) 1 : (byte) 0);
    }

    protected JsSelectMultiImageBean(Parcel in) {
        this.requestType = in.readInt();
        this.maxSize = in.readInt();
        this.currentLength = in.readInt();
        this.addWaterMark = in.readByte() != 0;
    }

    public static final Parcelable.Creator<JsSelectMultiImageBean> CREATOR = new Parcelable.Creator<JsSelectMultiImageBean>() {
        @Override
        public JsSelectMultiImageBean createFromParcel(Parcel source) {
            return new JsSelectMultiImageBean(source);
        }

        @Override
        public JsSelectMultiImageBean[] newArray(int size) {
            return new JsSelectMultiImageBean[size];
        }
    };
}
