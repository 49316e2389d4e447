/*
 * Error result returned to H5, with a numeric code and a message, which can also be passed between
 * screens as a Parcelable. A new instance has code 0 and a null message.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 返回给H5的错误信息：code为0表示成功
 */
public class JsErrorBean implements Parcelable {
    private int code;
    private String message;

    public JsErrorBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "JsErrorBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code is written before message, and the Parcel constructor must read them back in that
        // same order.
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    /**
     * Protected, so parcel-based instances come only through CREATOR.
     */
    protected JsErrorBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<JsErrorBean> CREATOR = new Parcelable.Creator<JsErrorBean>() {
        @Override
        public JsErrorBean createFromParcel(Parcel source) {
            return new JsErrorBean(source);
        }

        @Override
        public JsErrorBean[] newArray(int size) {
            return new JsErrorBean[size];
        }
    };
}
