/*
 * Holds the order and signing data returned after a payment is started, with separate fields for
 * the signed-request values and an Alipay order string, and moves it between components as a
 * Parcelable. For Gson, @SerializedName maps the lowercase JSON keys appid, partnerid, prepayid,
 * package and noncestr onto camel-case fields, while the other fields match their keys by name.
 * writeToParcel and the Parcel constructor share one fixed field order, so both must change
 * together.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：发起微信支付后，会返回的签名信息
 * <p />
 */
public class WxPayResultBean implements Parcelable {
    private int orderType;
    private int subscribeId; // 统一订单号
    private int payMoney;   //支付金额（分）
    private int payChannel;
    private String orderInfo; //支付宝相关，同orderTn
    @SerializedName(value = "appid")
    private String appId;
    @SerializedName(value = "partnerid")
    private String partnerId;
    @SerializedName(value = "prepayid")
    private String prepayId;
    @SerializedName(value = "package")
    private String orderDetail;
    @SerializedName(value = "noncestr")
    private String nonceStr;
    /**
     * A long, carried with writeLong/readLong. Reading it with readInt would take only part of its
     * bytes and misalign every field after it.
     */
    private long timestamp;
    private String sign;
    private String orderTn; //支付宝调起sdk需要的，为服务端AlipayModuleConfirmationVO.orderInfo串;


    public WxPayResultBean() {
    }

    /**
     * Reads four ints, six strings, the long timestamp, then two strings, matching writeToParcel
     * exactly.
     */
    protected WxPayResultBean(Parcel in) {
        orderType = in.readInt();
        subscribeId = in.readInt();
        payMoney = in.readInt();
        payChannel = in.readInt();
        orderInfo = in.readString();
        appId = in.readString();
        partnerId = in.readString();
        prepayId = in.readString();
        orderDetail = in.readString();
        nonceStr = in.readString();
        timestamp = in.readLong();
        sign = in.readString();
        orderTn = in.readString();
    }

    /**
     * Parcel finds this public static CREATOR by reflection when unparceling, so its name and
     * modifiers must stay unchanged.
     */
    public static final Creator<WxPayResultBean> CREATOR = new Creator<WxPayResultBean>() {
        @Override
        public WxPayResultBean createFromParcel(Parcel in) {
            return new WxPayResultBean(in);
        }

        @Override
        public WxPayResultBean[] newArray(int size) {
            return new WxPayResultBean[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOrderTn() {
        return orderTn;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public int getSubscribeId() {
        return subscribeId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderTn(String orderTn) {
        this.orderTn = orderTn;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubscribeId(int subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // subscribeId is printed under the label orderId, so a search for subscribeId in this
        // output finds nothing. Look for orderId= instead.
        return "WxPayResultBean{" +
                "orderType=" + orderType +
                ", orderId=" + subscribeId +
                ", payMoney=" + payMoney +
                ", payChannel=" + payChannel +
                ", orderInfo='" + orderInfo + '\'' +
                ", appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", orderDetail='" + orderDetail + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timestamp=" + timestamp +
                ", sign='" + sign + '\'' +
                ", orderTn='" + orderTn + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used because every field is a primitive or a String. The order here is the
        // one the Parcel constructor reads back.
        dest.writeInt(orderType);
        dest.writeInt(subscribeId);
        dest.writeInt(payMoney);
        dest.writeInt(payChannel);
        dest.writeString(orderInfo);
        dest.writeString(appId);
        dest.writeString(partnerId);
        dest.writeString(prepayId);
        dest.writeString(orderDetail);
        dest.writeString(nonceStr);
        dest.writeLong(timestamp);
        dest.writeString(sign);
        dest.writeString(orderTn);
    }
}
