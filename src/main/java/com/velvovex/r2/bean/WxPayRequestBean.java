/*
 * Holds eight request values, namely shop id, phone number, product id, quantity, client type, pay
 * and user channels, and an external user id, each set through its own setter. As a Parcelable it
 * can pass between Android components: writeToParcel writes the eight fields in a fixed order, the
 * protected Parcel constructor reads them back in that order, and CREATOR connects that
 * constructor to unmarshalling. toString, writeToParcel and both CREATOR methods first ask a
 * Robust ChangeQuickRedirect whether a patch should handle the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 微信支付请求参数
 */

public class WxPayRequestBean implements Parcelable
{
    private int shopId;/*购买的门店id*/
    private String tel;
    private int productId;
    private int quantity;/*商品数量*/
    private int clientType;
    private int payChannel;
    private int userChannel;
    private String outUid;

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public String getTel()
    {
        return tel;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public int getProductId()
    {
        return productId;
    }

    public void setProductId(int productId)
    {
        this.productId = productId;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public int getClientType()
    {
        return clientType;
    }

    public void setClientType(int clientType)
    {
        this.clientType = clientType;
    }

    public int getPayChannel()
    {
        return payChannel;
    }

    public void setPayChannel(int payChannel)
    {
        this.payChannel = payChannel;
    }

    public int getUserChannel()
    {
        return userChannel;
    }

    public void setUserChannel(int userChannel)
    {
        this.userChannel = userChannel;
    }

    public String getOutUid()
    {
        return outUid;
    }

    public void setOutUid(String outUid)
    {
        this.outUid = outUid;
    }

    @Override
    public String toString()
    {
        // A set patch hook that PatchProxy accepts returns its own string, and the concatenation
        // below is skipped.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3363))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3363);
        // tel and outUid print inside single quotes, so a null value shows as 'null'.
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
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Parcel and boxed flags go to the patch hook, and when it handles the call nothing is
        // written.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3362))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3362);
            return;
        }
        // The sequence int, string, five ints, string must match the Parcel constructor exactly;
        // moving tel or outUid on one side only would shift every value after it.
        dest.writeInt(this.shopId);
        // writeString accepts null, and readString on the other side returns it as null.
        dest.writeString(this.tel);
        dest.writeInt(this.productId);
        dest.writeInt(this.quantity);
        dest.writeInt(this.clientType);
        dest.writeInt(this.payChannel);
        dest.writeInt(this.userChannel);
        dest.writeString(this.outUid);
    }

    /**
     * Leaves every int at 0 and both strings null until the setters run.
     */
    public WxPayRequestBean()
    {
    }

    /**
     * Reads the same int, string, five ints, string sequence that writeToParcel wrote.
     */
    protected WxPayRequestBean(Parcel in)
    {
        this.shopId = in.readInt();
        this.tel = in.readString();
        this.productId = in.readInt();
        this.quantity = in.readInt();
        this.clientType = in.readInt();
        this.payChannel = in.readInt();
        this.userChannel = in.readInt();
        this.outUid = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR. The anonymous Creator has its
     * own changeQuickRedirect, separate from the class field.
     */
    public static final Creator<WxPayRequestBean> CREATOR = new Creator<WxPayRequestBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public WxPayRequestBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3360))
                return (WxPayRequestBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3360);
            return new WxPayRequestBean(source);
        }

        @Override
        public WxPayRequestBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3361))
                return (WxPayRequestBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3361);
            // The new array's slots are all null.
            return new WxPayRequestBean[size];
        }
    };

    /**
     * Class-level hook checked by toString and writeToParcel; while it is null, the guards fall
     * through to the normal bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
