/*
 * Holds the new head image URL of a shop together with the shop's id, and passes both between
 * components as a Parcel.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门店头像更新所用到的bean
 */
public class ShopHeadUpdateBean implements Parcelable
{
    public String getHeadFigureUrl()
    {
        return headFigureUrl;
    }

    /**
     * Stored as given; the class does not check that the value is a URL.
     */
    private String headFigureUrl;

    public int getShopId()
    {
        return shopId;
    }

    /**
     * 门店id
     */
    private int shopId;

    public ShopHeadUpdateBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void setHeadFigureUrl(String headFigureUrl)
    {
        this.headFigureUrl = headFigureUrl;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The string goes before the int here and in the Parcel constructor; a null URL is written
        // and read back as null.
        dest.writeString(this.headFigureUrl);
        dest.writeInt(this.shopId);
    }

    protected ShopHeadUpdateBean(Parcel in)
    {
        this.headFigureUrl = in.readString();
        this.shopId = in.readInt();
    }

    public static final Creator<ShopHeadUpdateBean> CREATOR = new Creator<ShopHeadUpdateBean>()
    {
        @Override
        public ShopHeadUpdateBean createFromParcel(Parcel source)
        {
            return new ShopHeadUpdateBean(source);
        }

        @Override
        public ShopHeadUpdateBean[] newArray(int size)
        {
            return new ShopHeadUpdateBean[size];
        }
    };
}
