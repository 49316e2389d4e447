/*
 * Returned after a poster screenshot is created for an order: the template id, and an image URL
 * used when sharing from that template. It can be built empty and filled with setters, or built
 * with both values at once. Both values are parceled in the same fixed order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：海报截图 创建开单使用返回值模型
 */
public class PosterCreateBean implements Parcelable
{
    /*模板Id*/
    private int templateId;
    /*用于模板生成分享使用*/
    private String imgUrl;

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public PosterCreateBean() {
    }

    /**
     * Sets both fields in one call, in place of the two setters.
     */
    public PosterCreateBean(int templateId, String imgUrl) {
        this.templateId = templateId;
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "PosterCreateBean{" +
                "templateId=" + templateId +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // templateId is written before imgUrl; the Parcel constructor must keep this order.
        dest.writeInt(this.templateId);
        dest.writeString(this.imgUrl);
    }

    /**
     * Reads the int first and then the string, matching writeToParcel.
     */
    protected PosterCreateBean(Parcel in) {
        this.templateId = in.readInt();
        this.imgUrl = in.readString();
    }

    public static final Creator<PosterCreateBean> CREATOR = new Creator<PosterCreateBean>() {
        @Override
        public PosterCreateBean createFromParcel(Parcel source) {
            return new PosterCreateBean(source);
        }

        @Override
        public PosterCreateBean[] newArray(int size) {
            return new PosterCreateBean[size];
        }
    };
}
