/*
 * Returns the result of an image crop as an image URL plus a JsErrorBean and moves both through a
 * Parcel. writeToParcel stores the URL and then the nested error, and the Parcel constructor reads
 * them back in that order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 裁剪图片返回回调的bean
 */
public class JsCropImageResultBean implements Parcelable {
    private String imageUrl;
    private JsErrorBean error;

    public JsCropImageResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JsErrorBean getError() {
        return error;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setError(JsErrorBean error) {
        this.error = error;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "JsCropImageResultBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", error=" + error +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        // The nested error is written with its class name, so a null error survives the round trip
        // as null.
        dest.writeParcelable(this.error, flags);
    }

    protected JsCropImageResultBean(Parcel in) {
        this.imageUrl = in.readString();
        // The class loader of JsErrorBean is passed so the nested object can be found and rebuilt
        // from the parcel.
        this.error = in.readParcelable(JsErrorBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<JsCropImageResultBean> CREATOR = new Parcelable.Creator<JsCropImageResultBean>() {
        @Override
        public JsCropImageResultBean createFromParcel(Parcel source) {
            return new JsCropImageResultBean(source);
        }

        @Override
        public JsCropImageResultBean[] newArray(int size) {
            return new JsCropImageResultBean[size];
        }
    };
}
