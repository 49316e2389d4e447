/*
 * Parcelable result of buying a product: the shop's new expiry date string, a pay status code and
 * a subscription id. STATES_SUCESS and STATES_FAIL give the two status values that getPayStatus is
 * compared against.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购买商品结果
 */
public class BuyProductResultBean implements Parcelable {
    /*
     * 到期日期
     * */
    private String shopExpireDate;

    /*购买的状态，1是成功，0是失败
     * */
    private int payStatus;
    /*
     * 订阅id
     * */
    private int subscribeId;
    /**
     * Compare with payStatus: 1 means the purchase succeeded and 0 that it failed. A bean whose
     * status was never set also reads 0.
     */
    public static final int STATES_SUCESS = 1;
    public static final int STATES_FAIL = 0;

    public BuyProductResultBean() {
    }

    /**
     * Reads subscribeId, payStatus, then shopExpireDate. This is not the order the fields are
     * declared in, but it is the order writeToParcel uses, so both must change together.
     */
    protected BuyProductResultBean(Parcel in) {
        this.subscribeId = in.readInt();
        this.payStatus = in.readInt();
        this.shopExpireDate = in.readString();
    }

    public static final Creator<BuyProductResultBean> CREATOR = new Creator<BuyProductResultBean>() {
        @Override
        public BuyProductResultBean createFromParcel(Parcel in) {
            return new BuyProductResultBean(in);
        }

        @Override
        public BuyProductResultBean[] newArray(int size) {
            return new BuyProductResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getShopExpireDate() {
        return shopExpireDate;
    }

    public int getSubscribeId() {
        return subscribeId;
    }

    public void setPayStatus(int paySatus) {
        this.payStatus = paySatus;
    }

    public void setShopExpireDate(String shopExpireDate) {
        this.shopExpireDate = shopExpireDate;
    }

    public void setSubscribeId(int subscribeId) {
        this.subscribeId = subscribeId;
    }

    @Override
    public String toString() {
        return "BuyProductResultBean{" +
                "shopExpireDate='" + shopExpireDate + '\'' +
                ", payStatus=" + payStatus +
                ", subscribeId=" + subscribeId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: int, int, string.
        dest.writeInt(this.subscribeId);
        dest.writeInt(this.payStatus);
        dest.writeString(this.shopExpireDate);
    }
}
