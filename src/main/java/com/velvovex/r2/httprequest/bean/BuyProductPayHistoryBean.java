/*
 * Holds one product purchase payment record and lets it pass between Android components as a
 * Parcelable. Values arrive through the setters or through the Parcel constructor that CREATOR
 * calls. writeToParcel emits the fields in exactly the order that constructor reads them, so the
 * two methods define one wire format. No value is validated or derived, and each getter returns
 * the stored field unchanged.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyProductPayHistoryBean implements Parcelable
{
    /**
     * 免费续费
     */
    public static final int redeem = 2;
    /**
     * 现金交易
     */
    public static final int cash = 1;
    private int id;
    private int productId;
    private String productName;
    private String clerkName;
    /**
     * subscribeMoney is a long, so it is written with writeLong and read with readLong; an int
     * call on either side alone would shift every later field by four bytes.
     */
    private long subscribeMoney;
    private int subscribeMonths;
    /**
     * payTime and renewTime are kept as strings exactly as supplied; nothing here parses or checks
     * them, and a null survives a parcel round trip as null.
     */
    private String payTime;
    private String renewTime;
    private int subscribeStatus;
    private int type;
    private int pointValue;

    /**
     * This is the only constructor, so code outside this package and its subclasses gets instances
     * through CREATOR. Reads must keep the writeToParcel sequence and types: id, productId,
     * productName, clerkName, subscribeMoney, subscribeMonths, payTime, renewTime,
     * subscribeStatus, type, pointValue.
     */
    protected BuyProductPayHistoryBean(Parcel in) {
        id = in.readInt();
        productId = in.readInt();
        productName = in.readString();
        clerkName = in.readString();
        subscribeMoney = in.readLong();
        subscribeMonths = in.readInt();
        payTime = in.readString();
        renewTime = in.readString();
        subscribeStatus = in.readInt();
        type = in.readInt();
        pointValue = in.readInt();
    }

    /**
     * The Android framework looks this field up by name to rebuild instances, so it must stay
     * public static final and be called CREATOR.
     */
    public static final Creator<BuyProductPayHistoryBean> CREATOR = new Creator<BuyProductPayHistoryBean>() {
        @Override
        public BuyProductPayHistoryBean createFromParcel(Parcel in) {
            return new BuyProductPayHistoryBean(in);
        }

        @Override
        public BuyProductPayHistoryBean[] newArray(int size) {
            return new BuyProductPayHistoryBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getClerkName() {
        return clerkName;
    }

    public int getId() {
        return id;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPointValue() {
        return pointValue;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public long getSubscribeMoney() {
        return subscribeMoney;
    }

    public int getSubscribeMonths() {
        return subscribeMonths;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public int getType() {
        return type;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
    }

    public void setSubscribeMoney(long subscribeMoney) {
        this.subscribeMoney = subscribeMoney;
    }

    public void setSubscribeMonths(int subscribeMonths) {
        this.subscribeMonths = subscribeMonths;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // This field order is for display only and differs from the parcel order, where type is
        // tenth; changing it has no effect on serialization.
        return "BuyProductPayHistoryBean{" +
                "id=" + id +
                ", type=" + type +
                ", productId=" + productId +
                ", productName='" + productName + '\'' +
                ", clerkName='" + clerkName + '\'' +
                ", subscribeMoney=" + subscribeMoney +
                ", subscribeMonths=" + subscribeMonths +
                ", payTime='" + payTime + '\'' +
                ", renewTime='" + renewTime + '\'' +
                ", subscribeStatus=" + subscribeStatus +
                ", pointValue=" + pointValue +
                '}';
    }

    /**
     * A new field must be written here and read at the same position in the Parcel constructor;
     * inserting it on one side only would misread every value that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeString(clerkName);
        dest.writeLong(subscribeMoney);
        dest.writeInt(subscribeMonths);
        dest.writeString(payTime);
        dest.writeString(renewTime);
        dest.writeInt(subscribeStatus);
        dest.writeInt(type);
        dest.writeInt(pointValue);
    }
}
