/*
 * Adds seven string fields and one boolean flag to WeChatShareJsBean for sharing to a WeChat mini
 * program, with plain getters and setters that do no checking, so any string may be null. The bean
 * is Parcelable: writeToParcel lets the parent write its own fields first and then appends this
 * class's fields, and the Parcel constructor, called from CREATOR, reads them back in that same
 * order.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享到微信小程序。
 */
public class WeChatShareMiniProgramJsBean extends WeChatShareJsBean {
    private String webpageUrl;
    private String path;
    private String title;
    private String description;
    /**
     * 缩略图
     */
    private String thumb;
    private String userName;
    private String timelineImage;
    private boolean useBitmapWhenShareImage;

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTimelineImage() {
        return timelineImage;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public boolean isUseBitmapWhenShareImage() {
        return useBitmapWhenShareImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimelineImage(String timelineImage) {
        this.timelineImage = timelineImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseBitmapWhenShareImage(boolean useBitmapWhenShareImage) {
        this.useBitmapWhenShareImage = useBitmapWhenShareImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    @Override
    public String toString() {
        return "WeChatShareMiniProgramJsBean{" + "webpageUrl='" + webpageUrl + '\''
                + ", path='" + path + '\'' + ", title='" + title + '\'' + ", description='"
                + description + '\'' + ", thumb='" + thumb + '\'' + ", userName='" + userName
                + '\'' + ", timelineImage='" + timelineImage + '\''
                + ", useBitmapWhenShareImage=" + useBitmapWhenShareImage + '}';
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first in the parcel because the Parcel constructor calls
        // super(in) before reading anything here; moving this call would misalign every later
        // read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.webpageUrl);
        dest.writeString(this.path);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.thumb);
        dest.writeString(this.userName);
        dest.writeString(this.timelineImage);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.useBitmapWhenShareImage ? (byte) 1 : (byte) 0);
    }

    public WeChatShareMiniProgramJsBean() {
    }

    protected WeChatShareMiniProgramJsBean(Parcel in) {
        // Reads must mirror writeToParcel exactly: parent fields, then the seven strings in the
        // same order, then the flag byte; swapping two readString calls would silently swap those
        // fields, since all of them are strings.
        super(in);
        this.webpageUrl = in.readString();
        this.path = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.thumb = in.readString();
        this.userName = in.readString();
        this.timelineImage = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true reads back as true and 0 as
        // false.
        this.useBitmapWhenShareImage = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WeChatShareMiniProgramJsBean> CREATOR =
            new Parcelable.Creator<WeChatShareMiniProgramJsBean>() {
        @Override public WeChatShareMiniProgramJsBean createFromParcel(Parcel source) {
            // Builds the subclass directly, so unparceling through this CREATOR yields a
            // WeChatShareMiniProgramJsBean with both the parent's fields and its own filled.
            return new WeChatShareMiniProgramJsBean(source);
        }

        @Override public WeChatShareMiniProgramJsBean[] newArray(int size) {
            return new WeChatShareMiniProgramJsBean[size];
        }
    };
}
