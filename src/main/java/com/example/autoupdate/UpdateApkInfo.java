/*
 * Carries three strings about an update package (download URL, MD5 value and infoSign) as a plain
 * bean that Android can pass between components as a Parcelable; the Parcel constructor and
 * writeToParcel must read and write the fields in the same order.
 */
package com.example.autoupdate;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateApkInfo implements Parcelable {
    private String downloadUrl;
    private String apkMd5;
    private String infoSign;

    /**
     * Reads downloadUrl, apkMd5, then infoSign, matching writeToParcel; reordering either side
     * would silently swap values.
     */
    protected UpdateApkInfo(Parcel in) {
        downloadUrl = in.readString();
        apkMd5 = in.readString();
        infoSign = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(apkMd5);
        dest.writeString(infoSign);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances, so it must stay
     * public static final.
     */
    public static final Parcelable.Creator<UpdateApkInfo> CREATOR = new Parcelable.Creator<UpdateApkInfo>() {

        @Override
        public UpdateApkInfo createFromParcel(Parcel in) {
            return new UpdateApkInfo(in);
        }

        @Override
        public UpdateApkInfo[] newArray(int size) {
            return new UpdateApkInfo[size];
        }

    };


    /**
     * Leaves all three fields null until the setters run.
     */
    public UpdateApkInfo() {
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public String getInfoSign() {
        return infoSign;
    }

    public void setInfoSign(String infoSign) {
        this.infoSign = infoSign;
    }

    @Override
    public String toString() {
        // Prints downloadUrl under the label apkUrl.
        return "UpdateApkInfo{" +
                "infoSign='" + infoSign + '\'' +
                ", apkMd5='" + apkMd5 + '\'' +
                ", apkUrl='" + downloadUrl + '\'' +
                '}';
    }
}
