/*
 * Request for a point renewal: a client type, a user channel and the id of the renewal rule. The
 * two type fields start at 1 when the object is made with the no-arg constructor, and the rule id
 * starts at 0. The parcel methods write and read the three ints in the same order, and toString
 * prints them the same way.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：点数续费 post bean
 */
public class PointRenewPostBean implements Parcelable
{
    /** 0-平台未知用户,1-PC,2-安卓,3-IOS,4-微信端用户*/
    private int clientType = 1;

    /** 0-pc平台 1-安卓服务端 2-IOS服务端*/
    private int userChannel = 1;

    /** 续费规则id*/
    private int pointRenewRuleId;

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public int getPointRenewRuleId() {
        return pointRenewRuleId;
    }

    public void setPointRenewRuleId(int pointRenewRuleId) {
        this.pointRenewRuleId = pointRenewRuleId;
    }

    public int getUserChannel() {
        return userChannel;
    }

    public void setUserChannel(int userChannel) {
        this.userChannel = userChannel;
    }

    @Override
    public String toString() {
        return "PointRenewPostBean{" +
                "clientType=" + clientType +
                ", userChannel=" + userChannel +
                ", pointRenewRuleId=" + pointRenewRuleId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.clientType);
        dest.writeInt(this.userChannel);
        dest.writeInt(this.pointRenewRuleId);
    }

    /**
     * Leaves the initial values in place: clientType 1, userChannel 1, pointRenewRuleId 0 until
     * setPointRenewRuleId is called.
     */
    public PointRenewPostBean() {
    }

    /**
     * The field initializers run first, but all three values are then replaced from the parcel, so
     * the defaults apply only if the writer itself held them.
     */
    protected PointRenewPostBean(Parcel in) {
        this.clientType = in.readInt();
        this.userChannel = in.readInt();
        this.pointRenewRuleId = in.readInt();
    }

    public static final Creator<PointRenewPostBean> CREATOR = new Creator<PointRenewPostBean>() {
        @Override
        public PointRenewPostBean createFromParcel(Parcel source) {
            return new PointRenewPostBean(source);
        }

        @Override
        public PointRenewPostBean[] newArray(int size) {
            return new PointRenewPostBean[size];
        }
    };
}
