/*
 * Parameters H5 sends to open member selection: a title and a destination, readable through
 * getters and carried across screens as a Parcelable. Title is written before destination and read
 * back in the same order. The only constructor is protected and takes a Parcel, so other code gets
 * instances through CREATOR.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * H5请求选择会员时传入的参数：选择页面的标题，以及选完后的去向（如"bindingWechat"）
 */
public class JsGetMemberInfoBean implements Parcelable {
    private String title;
    private String destination;

    public String getTitle() {
        return title;
    }

    public String getDestination() {
        return destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.destination);
    }

    protected JsGetMemberInfoBean(Parcel in) {
        this.title = in.readString();
        this.destination = in.readString();
    }

    public static final Parcelable.Creator<JsGetMemberInfoBean> CREATOR = new Parcelable.Creator<JsGetMemberInfoBean>() {
        @Override
        public JsGetMemberInfoBean createFromParcel(Parcel source) {
            return new JsGetMemberInfoBean(source);
        }

        @Override
        public JsGetMemberInfoBean[] newArray(int size) {
            return new JsGetMemberInfoBean[size];
        }
    };
}
