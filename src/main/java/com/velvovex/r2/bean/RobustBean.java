/*
 * Describes a patch by version code, patch URL and patch name, and implements Parcelable so the
 * three values can be passed between Android components. writeToParcel writes them as int, string,
 * string. The Parcel constructor reads them back in that same order before CREATOR hands out the
 * rebuilt object.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RobustBean implements Parcelable {

    private int versionCode;
    private String patchUrl ;
    private  String patchName ;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getPatchName() {
        return patchName;
    }

    public void setPatchName(String patchName) {
        this.patchName = patchName;
    }

    @Override
    public String toString() {
        return "RobustBean{" +
                "versionCode=" + versionCode +
                ", patchUrl='" + patchUrl + '\'' +
                ", patchName='" + patchName + '\'' +
                '}';
    }

    public RobustBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With version code 3, the parcel holds 3 followed by the URL string and then the name
        // string, with nothing marking which field is which.
        dest.writeInt(this.versionCode);
        dest.writeString(this.patchUrl);
        dest.writeString(this.patchName);
    }

    protected RobustBean(Parcel in) {
        this.versionCode = in.readInt();
        this.patchUrl = in.readString();
        this.patchName = in.readString();
    }

    public static final Parcelable.Creator<RobustBean> CREATOR = new Parcelable.Creator<RobustBean>() {
        @Override
        public RobustBean createFromParcel(Parcel source) {
            return new RobustBean(source);
        }

        @Override
        public RobustBean[] newArray(int size) {
            return new RobustBean[size];
        }
    };
}
