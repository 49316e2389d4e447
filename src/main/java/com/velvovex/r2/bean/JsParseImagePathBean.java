/*
 * Carries a single image id for an image parse request and passes it through a Parcel as one
 * string. The Parcel constructor reads that string back, and CREATOR uses the constructor to
 * rebuild instances.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 解析图片需要用的bean
 */
public class JsParseImagePathBean implements Parcelable {
    private String imageId;

    public JsParseImagePathBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        return "JsParseImagePathBean{" +
                "imageId='" + imageId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset imageId is read back as null by readString.
        dest.writeString(this.imageId);
    }

    protected JsParseImagePathBean(Parcel in) {
        this.imageId = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate the bean; newArray lets it build
     * typed arrays.
     */
    public static final Parcelable.Creator<JsParseImagePathBean> CREATOR = new Parcelable.Creator<JsParseImagePathBean>() {
        @Override
        public JsParseImagePathBean createFromParcel(Parcel source) {
            return new JsParseImagePathBean(source);
        }

        @Override
        public JsParseImagePathBean[] newArray(int size) {
            return new JsParseImagePathBean[size];
        }
    };
}
