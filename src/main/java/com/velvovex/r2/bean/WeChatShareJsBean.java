/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip gives back an empty instance.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * H5发起的微信分享参数的基类。
 */
public class WeChatShareJsBean implements Parcelable {

    public WeChatShareJsBean() {
    }

    protected WeChatShareJsBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Always builds this base class from the Parcel, never a subclass.
     */
    public static final Parcelable.Creator<WeChatShareJsBean> CREATOR = new Parcelable.Creator<WeChatShareJsBean>() {
        @Override
        public WeChatShareJsBean createFromParcel(Parcel source) {
            return new WeChatShareJsBean(source);
        }

        @Override
        public WeChatShareJsBean[] newArray(int size) {
            return new WeChatShareJsBean[size];
        }
    };
}
