/*
 * Holds the result of an image parse as an image string and a JsErrorBean. Both pass through a
 * Parcel with the string written first and the nested error second, the same order the Parcel
 * constructor reads.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片解析结果
 */
public class JsImageParseResultBean implements Parcelable {

    private String image;
    private JsErrorBean error;

    public JsImageParseResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JsErrorBean getError() {
        return error;
    }

    public String getImage() {
        return image;
    }

    public void setError(JsErrorBean error) {
        this.error = error;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "JsImageParseResultBean{" +
                "image='" + image + '\'' +
                ", error=" + error +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        // writeParcelable prefixes the error with its class name, so null is allowed and comes
        // back as null.
        dest.writeParcelable(this.error, flags);
    }

    protected JsImageParseResultBean(Parcel in) {
        // image must be read before error to match writeToParcel; the class loader argument lets
        // the nested error be rebuilt.
        this.image = in.readString();
        this.error = in.readParcelable(JsErrorBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<JsImageParseResultBean> CREATOR = new Parcelable.Creator<JsImageParseResultBean>() {
        @Override
        public JsImageParseResultBean createFromParcel(Parcel source) {
            return new JsImageParseResultBean(source);
        }

        @Override
        public JsImageParseResultBean[] newArray(int size) {
            return new JsImageParseResultBean[size];
        }
    };
}
