// Stand-in for multiple-image-select's com.darsh.multipleimageselect.helpers.MediaBean (app fork):
// one image or video of the media store (sourceType 2 = image, 1 = video), or one album when
// mediaId is the album's id; parcelled back to the caller of the select screen.
package com.darsh.multipleimageselect.helpers;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBean implements Parcelable {
    private final long mediaId;
    private final String mediaName;
    private final String source;
    private final int sourceType;
    private final String addDate;
    private String waterMarkUrl;
    private int waterMarkId;

    public MediaBean(long mediaId, String mediaName, String source, int sourceType, String addDate) {
        this.mediaId = mediaId;
        this.mediaName = mediaName;
        this.source = source;
        this.sourceType = sourceType;
        this.addDate = addDate;
    }

    protected MediaBean(Parcel in) {
        mediaId = in.readLong();
        mediaName = in.readString();
        source = in.readString();
        sourceType = in.readInt();
        addDate = in.readString();
        waterMarkUrl = in.readString();
        waterMarkId = in.readInt();
    }

    public long getMediaId() {
        return mediaId;
    }

    public String getSource() {
        return source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getAddDate() {
        return addDate;
    }

    /**
     * The watermark chosen for this item; the stand-in select screen offers no watermark sheet, so
     * it stays empty (url null, id 0).
     */
    public String getWaterMarkUrl() {
        return waterMarkUrl;
    }

    public int getWaterMarkId() {
        return waterMarkId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mediaId);
        dest.writeString(mediaName);
        dest.writeString(source);
        dest.writeInt(sourceType);
        dest.writeString(addDate);
        dest.writeString(waterMarkUrl);
        dest.writeInt(waterMarkId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };
}
