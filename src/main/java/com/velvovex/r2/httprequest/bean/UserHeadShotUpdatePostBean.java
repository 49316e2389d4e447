/*
 * Request body for changing the user's avatar. It carries one string that names the uploaded file
 * by its storage path, as the sample in the field comment shows. It parcels that single string out
 * and back.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserHeadShotUpdatePostBean implements Parcelable {
    /**
     * avatarUrl : aliyun指定文件名(test/2.jpg)
     */
    private String avatarUrl;

    public UserHeadShotUpdatePostBean() {
    }

    public String getAvatarUrl() {

        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String toString() {
        return "UserHeadShotUpdatePostBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null avatarUrl is written as null and read back as null, not as an empty string.
        dest.writeString(this.avatarUrl);
    }

    protected UserHeadShotUpdatePostBean(Parcel in) {
        this.avatarUrl = in.readString();
    }

    /**
     * Android finds this field by name to rebuild the object, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<UserHeadShotUpdatePostBean> CREATOR = new Parcelable.Creator<UserHeadShotUpdatePostBean>() {
        public UserHeadShotUpdatePostBean createFromParcel(Parcel source) {
            return new UserHeadShotUpdatePostBean(source);
        }

        public UserHeadShotUpdatePostBean[] newArray(int size) {
            return new UserHeadShotUpdatePostBean[size];
        }
    };
}
