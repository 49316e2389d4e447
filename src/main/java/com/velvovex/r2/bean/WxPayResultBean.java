/*
 * Holds the values returned for a payment: order type and subscribe id, amount and channel, order
 * info, a group of signing fields, a timestamp and an order number. Its annotations let Gson fill
 * it from JSON, and it can also be rebuilt from a Parcel. @SerializedName maps lowercase JSON keys
 * onto camel-case fields, and under Gson's default naming each field without one is matched by its
 * own name. writeToParcel and the protected Parcel constructor move the thirteen fields in one
 * fixed order, and CREATOR hands the parcel to that constructor. toString, writeToParcel and the
 * CREATOR methods defer to a Robust patch when changeQuickRedirect is set and PatchProxy accepts
 * the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 微信支付返回的参数
 */

public class WxPayResultBean implements Parcelable
{
    private int orderType;
    private int subscribeId;
    private int payMoney;
    private int payChannel;
    private String orderInfo;
    /**
     * The JSON key appid fills appId; renaming the field keeps the key, but removing the
     * annotation makes Gson look for appId instead.
     */
    @SerializedName("appid")
    private String appId;
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("prepayid")
    private String prepayId;
    /**
     * package is a reserved word in Java, so the JSON key package is bound to the field
     * orderDetail through this annotation.
     */
    @SerializedName("package")
    private String orderDetail;
    @SerializedName("noncestr")
    private String nonceStr;
    private long timestamp;
    private String sign;
    private String orderTn;

    /**
     * Gson can build the bean through this no-arg constructor, so any field whose key is missing
     * from the JSON stays 0 or null.
     */
    public WxPayResultBean()
    {
    }

    public int getOrderType()
    {
        return orderType;
    }

    public void setOrderType(int orderType)
    {
        this.orderType = orderType;
    }

    public int getSubscribeId()
    {
        return subscribeId;
    }

    public void setSubscribeId(int subscribeId)
    {
        this.subscribeId = subscribeId;
    }

    public int getPayMoney()
    {
        return payMoney;
    }

    public void setPayMoney(int payMoney)
    {
        this.payMoney = payMoney;
    }

    public int getPayChannel()
    {
        return payChannel;
    }

    public void setPayChannel(int payChannel)
    {
        this.payChannel = payChannel;
    }

    public String getOrderInfo()
    {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo)
    {
        this.orderInfo = orderInfo;
    }

    public String getAppId()
    {
        return appId;
    }

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public String getPartnerId()
    {
        return partnerId;
    }

    public void setPartnerId(String partnerId)
    {
        this.partnerId = partnerId;
    }

    public String getPrepayId()
    {
        return prepayId;
    }

    public void setPrepayId(String prepayId)
    {
        this.prepayId = prepayId;
    }

    public String getOrderDetail()
    {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail)
    {
        this.orderDetail = orderDetail;
    }

    public String getNonceStr()
    {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr)
    {
        this.nonceStr = nonceStr;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public String getSign()
    {
        return sign;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }

    public String getOrderTn()
    {
        return orderTn;
    }

    public void setOrderTn(String orderTn)
    {
        this.orderTn = orderTn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Parcel and boxed flags go to the patch hook, and when it handles the call nothing is
        // written.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3366))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3366);
            return;
        }
        // The write order is four ints, six strings, one long and two strings, and the Parcel
        // constructor must read this same sequence. Changing the type or position of one write
        // shifts every later read.
        dest.writeInt(this.orderType);
        dest.writeInt(this.subscribeId);
        dest.writeInt(this.payMoney);
        dest.writeInt(this.payChannel);
        dest.writeString(this.orderInfo);
        dest.writeString(this.appId);
        dest.writeString(this.partnerId);
        dest.writeString(this.prepayId);
        dest.writeString(this.orderDetail);
        dest.writeString(this.nonceStr);
        // timestamp is the only long here, so it must also be read with readLong for the following
        // strings to line up.
        dest.writeLong(this.timestamp);
        dest.writeString(this.sign);
        dest.writeString(this.orderTn);
    }

    @Override
    public int describeContents()
    {
        // Zero says the flattened bean holds no file descriptors.
        return 0;
    }

    protected WxPayResultBean(Parcel in)
    {
        this.orderType = in.readInt();
        this.subscribeId = in.readInt();
        this.payMoney = in.readInt();
        this.payChannel = in.readInt();
        this.orderInfo = in.readString();
        this.appId = in.readString();
        this.partnerId = in.readString();
        this.prepayId = in.readString();
        this.orderDetail = in.readString();
        this.nonceStr = in.readString();
        this.timestamp = in.readLong();
        this.sign = in.readString();
        this.orderTn = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR. Its anonymous Creator carries
     * its own changeQuickRedirect, separate from the class-level one.
     */
    public static final Creator<WxPayResultBean> CREATOR = new Creator<WxPayResultBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public WxPayResultBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3364))
                return (WxPayResultBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3364);
            return new WxPayResultBean(source);
        }

        @Override
        public WxPayResultBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3365))
                return (WxPayResultBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3365);
            // The returned array's slots are all null.
            return new WxPayResultBean[size];
        }
    };

    @Override
    public String toString()
    {
        // A set patch hook that PatchProxy accepts returns its own string, and the concatenation
        // below is skipped.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3367))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3367);
        // String fields print inside single quotes and numbers print bare, so a null string shows
        // as 'null'.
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

    /**
     * Hook read by toString and writeToParcel; while it is null, every guard fails at its first
     * test and PatchProxy is never called.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
