/*
 * Holds the parameters for starting a payment request: shop, phone, product and quantity, client,
 * pay and user channel codes, and outUid. It passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR, share one fixed
 * order of ints and strings, so both must change together.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请求微信支付sentity
 */

public class WxPayRequestBean implements Parcelable {
    private int shopId;
    private String tel;
    private int productId;
    private int quantity;
    private int clientType;
    private int payChannel;
    private int userChannel;
    private String outUid; //32字符以内大小写字母数字的随机字符串


    public WxPayRequestBean() {
    }

    /**
     * Reads an int, a string, five ints, then a string, mirroring writeToParcel. Any mismatch
     * shifts every later read onto the wrong field.
     */
    protected WxPayRequestBean(Parcel in) {
        shopId = in.readInt();
        tel = in.readString();
        productId = in.readInt();
        quantity = in.readInt();
        clientType = in.readInt();
        payChannel = in.readInt();
        userChannel = in.readInt();
        outUid = in.readString();
    }

    public static final Creator<WxPayRequestBean> CREATOR = new Creator<WxPayRequestBean>() {
        @Override
        public WxPayRequestBean createFromParcel(Parcel in) {
            return new WxPayRequestBean(in);
        }

        @Override
        public WxPayRequestBean[] newArray(int size) {
            return new WxPayRequestBean[size];
        }
    };

    public int getClientType() {
        return clientType;
    }

    public String getOutUid() {
        return outUid;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getShopId() {
        return shopId;
    }

    public String getTel() {
        return tel;
    }

    public int getUserChannel() {
        return userChannel;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setOutUid(String outUid) {
        this.outUid = outUid;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserChannel(int userChannel) {
        this.userChannel = userChannel;
    }

    @Override
    public String toString() {
        // The string includes tel in full, so every log line that prints this object carries the
        // phone number.
        return "WxPayRequestBean{" +
                "shopId=" + shopId +
                ", tel='" + tel + '\'' +
                ", productId=" + productId +
                ", quantity=" + quantity +
                ", clientType=" + clientType +
                ", payChannel=" + payChannel +
                ", userChannel=" + userChannel +
                ", outUid='" + outUid + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is checked before writing. Ids or a quantity of 0 go out as they are, and a null
        // tel or outUid is written with writeString's null marker and restored as null.
        dest.writeInt(shopId);
        dest.writeString(tel);
        dest.writeInt(productId);
        dest.writeInt(quantity);
        dest.writeInt(clientType);
        dest.writeInt(payChannel);
        dest.writeInt(userChannel);
        dest.writeString(outUid);
    }
}
