/*
 * Holds six fields for an app update: a download url, an md5 string, a force flag, an Android
 * version number, a channel, and update notes text. The fields pass through a Parcel in the order
 * url, md5, force, androidVersionNo, channel, updateInfo. writeToParcel writes them, the protected
 * constructor reads them back, and force is packed as a single byte. CREATOR rebuilds instances,
 * and toString, writeToParcel and both CREATOR methods defer to a Robust patch when
 * changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Description: app更新按钮对应的实体类
 */

public class UpdateApkInfoBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Creator<UpdateApkInfoBean> CREATOR = new Creator<UpdateApkInfoBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public UpdateApkInfoBean createFromParcel(Parcel p) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{p},this,changeQuickRedirect,false,3270)){
                return (UpdateApkInfoBean) PatchProxy.accessDispatch(new Object[]{p},this,changeQuickRedirect,false,3270);
            }
            return new UpdateApkInfoBean(p);
        }

        @Override
        public UpdateApkInfoBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,3271)){
                return (UpdateApkInfoBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,3271);
            }
            return new UpdateApkInfoBean[size];
        }
    };

    private String url;
    /**
     * Stored exactly as received. Nothing in this class computes or checks a hash against it.
     */
    private String md5;
    /**
     * Defaults to false under the no-argument constructor and is read through isForce.
     */
    private boolean force;
    /**
     * Defaults to 0 when never set. Unlike the other values it is a plain int, written with
     * writeInt.
     */
    private int androidVersionNo;
    private String channel;
    //更新的内容
    private String updateInfo;

    public UpdateApkInfoBean() {
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public int getAndroidVersionNo() {
        return androidVersionNo;
    }

    public void setAndroidVersionNo(int androidVersionNo) {
        this.androidVersionNo = androidVersionNo;
    }



    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3272)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3272);
        }
        return "UpdateApkInfoBean{" +
               "url='" + url + '\'' +
               ", md5='" + md5 + '\'' +
               ", force=" + force +
               ", androidVersionNo=" + androidVersionNo +
               ", channel='" + channel + '\'' +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,3273)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,3273);
        }else{
            dest.writeString(this.url);
            dest.writeString(this.md5);
            // force becomes byte 1 for true and 0 for false. The constructor maps any nonzero byte
            // back to true.
            dest.writeByte(this.force ? (byte) 1 : (byte) 0);
            dest.writeInt(this.androidVersionNo);
            dest.writeString(this.channel);
            // updateInfo is written last and read last, so a new field should be appended after it
            // in both methods.
            dest.writeString(this.updateInfo);
        }
    }

    /**
     * Reading order mirrors writeToParcel. Reading force with readInt instead of readByte would
     * shift every later field, leaving androidVersionNo, channel and updateInfo wrong.
     */
    protected UpdateApkInfoBean(Parcel in) {
        this.url = in.readString();
        this.md5 = in.readString();
        this.force = in.readByte() != 0;
        this.androidVersionNo = in.readInt();
        this.channel = in.readString();
        this.updateInfo=in.readString();
    }
}
