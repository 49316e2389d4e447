/*
 * Carries what a share screen needs: the content type, which share targets to show, and the
 * payload, which is a link, thumbnail bytes, title, description, image path or a mini-program
 * bean. Callers use the four-argument constructor or setters, picking shareType from the SHARE_
 * constants and showType from the SHOWTYPE_ constants. The Parcelable methods then carry all eight
 * fields, and writeToParcel and the Parcel constructor share one fixed order.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvovex.r2.bean.WeChatShareMiniProgramJsBean;

import java.util.Arrays;

public class ShareActivityConfig implements Parcelable {

    //网页连接的分享
    public static final int SHARE_WEB = 0x01;

    //文字分享
    public static final int SHARE_TEXT = 0x02;

    //图片分享
    public static final int SHARE_IMG = 0x03;

    //音乐分享
    public static final int SHARE_MUSIC = 0x04;

    //视频分享
    public static final int SHARE_VIDEO = 0x05;

    //小程序分享
    public static final int SHARE_MINIPROGRAM = 0x06;


    //全部都显示
    public static final int SHOWTYPE_ALL = 0;
    //只显示微信列表
    public static final int SHOWTYPE_SESSION = 1;
    //只显示朋友圈
    public static final int SHOWTYPE_TIMELINE = 2;

    private String shareUrl;
    private byte[] thumbBytes;
    private String description;
    private String titel;
    //当图片分享的时候时传递这个参数.....
    private String imgPath;
    //显示时的类型....
    private int showType;
    //小程序对象........
    private WeChatShareMiniProgramJsBean weChatShareMiniProgramJsBean;

    // 分享类型
    private int shareType;

    public ShareActivityConfig() {

    }

    /**
     * Fills only the link, thumbnail, description and title. imgPath and the mini-program bean
     * stay null, showType stays 0 (SHOWTYPE_ALL) and shareType stays 0.
     */
    public ShareActivityConfig(String shareUrl, byte[] thumbBytes, String description, String titel) {
        this.shareUrl = shareUrl;
        this.thumbBytes = thumbBytes;
        this.description = description;
        this.titel = titel;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getDescription() {
        return description;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    public byte[] getThumbBytes() {
        return thumbBytes;
    }

    public String getTitel() {
        return titel;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * The array is stored by reference, not copied. Later edits to the caller's array therefore
     * show up here and in what gets written to a parcel.
     */
    public void setThumbBytes(byte[] thumbBytes) {
        this.thumbBytes = thumbBytes;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }


    public WeChatShareMiniProgramJsBean getWeChatShareMiniProgramJsBean() {
        return weChatShareMiniProgramJsBean;
    }

    public void setWeChatShareMiniProgramJsBean(WeChatShareMiniProgramJsBean weChatShareMiniProgramJsBean) {
        this.weChatShareMiniProgramJsBean = weChatShareMiniProgramJsBean;
    }

    @Override
    public String toString() {
        return "ShareActivityConfig{" +
                "shareUrl='" + shareUrl + '\'' +
                ", thumbBytes=" + Arrays.toString(thumbBytes) +
                ", description='" + description + '\'' +
                ", titel='" + titel + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", shareType=" + shareType +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareUrl);
        // A null array is written as null, and createByteArray returns null for it, so a missing
        // thumbnail survives the round trip.
        dest.writeByteArray(this.thumbBytes);
        dest.writeString(this.description);
        dest.writeString(this.titel);
        dest.writeString(this.imgPath);
        dest.writeInt(this.showType);
        // The bean is written between showType and shareType. The Parcel constructor reads in
        // exactly this order, so any field change must be made on both sides.
        dest.writeParcelable(this.weChatShareMiniProgramJsBean, flags);
        dest.writeInt(this.shareType);
    }

    protected ShareActivityConfig(Parcel in) {
        this.shareUrl = in.readString();
        this.thumbBytes = in.createByteArray();
        this.description = in.readString();
        this.titel = in.readString();
        this.imgPath = in.readString();
        this.showType = in.readInt();
        // The class loader lets the mini-program bean's class be resolved. A null bean written
        // above is read back as null.
        this.weChatShareMiniProgramJsBean = in.readParcelable(WeChatShareMiniProgramJsBean.class.getClassLoader());
        this.shareType = in.readInt();
    }

    public static final Creator<ShareActivityConfig> CREATOR = new Creator<ShareActivityConfig>() {
        @Override
        public ShareActivityConfig createFromParcel(Parcel source) {
            return new ShareActivityConfig(source);
        }

        @Override
        public ShareActivityConfig[] newArray(int size) {
            return new ShareActivityConfig[size];
        }
    };
}
