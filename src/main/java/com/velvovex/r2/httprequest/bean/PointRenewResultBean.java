/*
 * Holds the result of a point renewal, which is the shop's expiry date as a string. It is parceled
 * as one string and shown by toString.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：点数续费返回的结果
 */
public class PointRenewResultBean implements Parcelable
{
    /**
     * 店铺到期日
     */
    private String shopExpireDate;

    public String getShopExpireDate() {
        return shopExpireDate;
    }

    public void setShopExpireDate(String shopExpireDate) {
        this.shopExpireDate = shopExpireDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PointRenewResultBean{" +
                "shopExpireDate='" + shopExpireDate + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value in the parcel. writeString accepts null, and the constructor reads it
        // back with readString.
        dest.writeString(this.shopExpireDate);
    }

    public PointRenewResultBean() {
    }

    protected PointRenewResultBean(Parcel in) {
        this.shopExpireDate = in.readString();
    }

    public static final Creator<PointRenewResultBean> CREATOR = new Creator<PointRenewResultBean>() {
        @Override
        public PointRenewResultBean createFromParcel(Parcel source) {
            return new PointRenewResultBean(source);
        }

        @Override
        public PointRenewResultBean[] newArray(int size) {
            return new PointRenewResultBean[size];
        }
    };
}
