/*
 * Holds one tab's text, a style code and a target address, and parcels them as string, int,
 * string. The four TYPE_ constants name the style codes for styleType, but the setter accepts any
 * int without checking it against them.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TabVO implements Parcelable
{
    /**
     * TYPE_FULLRED and TYPE_LITTERRED are 1 and 2, TYPE_WHITE and TYPE_TEXT are 3 and 4; any other
     * value, including the default 0, matches none of them.
     */
    public static final int TYPE_FULLRED = 1;
    public static final int TYPE_LITTERRED = 2;

    public static final int TYPE_WHITE = 3;
    public static final int TYPE_TEXT = 4;

    private String text;// Tab文案
    private int styleType; //Tab样式类型 :1全红；2小红；3全白；4文本
    private String jumpUrl; //Tab跳转地址
    public TabVO()
    {
    }

    public String getJumpUrl()
    {
        return jumpUrl;
    }

    public int getStyleType()
    {
        return styleType;
    }

    public String getText()
    {
        return text;
    }

    public void setJumpUrl(String jumpUrl)
    {
        this.jumpUrl = jumpUrl;
    }

    public void setStyleType(int styleType)
    {
        this.styleType = styleType;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    @Override
    public String toString()
    {
        return "TabVO{" +
                "text='" + text + '\'' +
                ", styleType=" + styleType +
                ", jumpUrl='" + jumpUrl + '\'' +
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
        // The int sits between the two strings, so the reader must take string, int, string in
        // that order.
        dest.writeString(this.text);
        dest.writeInt(this.styleType);
        dest.writeString(this.jumpUrl);
    }

    protected TabVO(Parcel in)
    {
        this.text = in.readString();
        this.styleType = in.readInt();
        this.jumpUrl = in.readString();
    }

    public static final Parcelable.Creator<TabVO> CREATOR = new Parcelable.Creator<TabVO>()
    {
        public TabVO createFromParcel(Parcel source)
        {
            return new TabVO(source);
        }

        public TabVO[] newArray(int size)
        {
            return new TabVO[size];
        }
    };
}
