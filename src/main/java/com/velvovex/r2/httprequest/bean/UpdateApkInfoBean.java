/*
 * Holds a download address, an md5 string, a force flag, a version number, a channel name and
 * update text, and parcels them in that order with the flag as one byte. It only stores fields;
 * nothing here downloads, compares versions or checks the md5 value. The no-argument constructor
 * leaves strings null, the number 0 and the flag false.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateApkInfoBean implements Parcelable
{
    private String url;
    private String md5;
    /**
     * The field is a boolean, so the 1 and 0 in its note map to true and false; writeToParcel
     * encodes it the same way, as byte 1 or 0.
     */
    private boolean force;//1 强制更新，0 不强制更新
    private int androidVersionNo;
    private String channel;
    private String updateInfo;

    public UpdateApkInfoBean()
    {
    }

    public int getAndroidVersionNo()
    {
        return androidVersionNo;
    }

    public String getChannel()
    {
        return channel;
    }

    public String getMd5()
    {
        return md5;
    }

    public String getUpdateInfo()
    {
        return updateInfo;
    }

    public String getUrl()
    {
        return url;
    }

    public boolean isForce()
    {
        return force;
    }

    public void setAndroidVersionNo(int androidVersionNo)
    {
        this.androidVersionNo = androidVersionNo;
    }

    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    public void setForce(boolean force)
    {
        this.force = force;
    }

    public void setMd5(String md5)
    {
        this.md5 = md5;
    }

    public void setUpdateInfo(String updateInfo)
    {
        this.updateInfo = updateInfo;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    public String toString()
    {
        // updateInfo is the one field left out of this string, so logged output will not show it.
        return "UpdateApkInfoBean{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", force=" + force +
                ", androidVersionNo=" + androidVersionNo +
                ", channel='" + channel + '\'' +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.url);
        dest.writeString(this.md5);
        dest.writeByte(this.force ? (byte) 1 : (byte) 0);
        dest.writeInt(this.androidVersionNo);
        dest.writeString(this.channel);
        dest.writeString(this.updateInfo);
    }

    protected UpdateApkInfoBean(Parcel in)
    {
        this.url = in.readString();
        this.md5 = in.readString();
        // Read between md5 and androidVersionNo, matching the write order; any nonzero byte gives
        // true.
        this.force = in.readByte() != 0;
        this.androidVersionNo = in.readInt();
        this.channel = in.readString();
        this.updateInfo = in.readString();
    }

    public static final Parcelable.Creator<UpdateApkInfoBean> CREATOR = new Parcelable.Creator<UpdateApkInfoBean>()
    {
        public UpdateApkInfoBean createFromParcel(Parcel source)
        {
            return new UpdateApkInfoBean(source);
        }

        public UpdateApkInfoBean[] newArray(int size)
        {
            return new UpdateApkInfoBean[size];
        }
    };
}
