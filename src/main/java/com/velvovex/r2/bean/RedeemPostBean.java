/*
 * Bundles a shop id and a subscribe code with client type and channel values, and passes all four
 * through a Parcel. Beans built with the no-argument constructor start with clientType 1 and
 * userChannel 2. Beans rebuilt from a Parcel take whatever values were written. Each overridable
 * method first defers to a patch through PatchProxy when the static changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RedeemPostBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private int shopId;
    private String subscribeCode;
    /**
     * Field initialisers run before either constructor body, so in the Parcel constructor the
     * reads overwrite these defaults.
     */
    private int clientType = 1;// 客户端类型
    private int userChannel = 2;// 渠道

    /**
     * Keeps the defaults, so only shopId and subscribeCode need setting; subscribeCode stays null
     * until set.
     */
    public RedeemPostBean()
    {
    }

    protected RedeemPostBean(Parcel in)
    {
        // Reads follow the write order int, string, int, int; for example shopId 7, code "A1", 1,
        // 2 come back unchanged only while both sides keep that order.
        this.shopId = in.readInt();
        // readString gives back null when null was written, so subscribeCode can be null after a
        // round trip.
        this.subscribeCode = in.readString();
        this.clientType = in.readInt();
        this.userChannel = in.readInt();
    }

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public String getSubscribeCode()
    {
        return subscribeCode;
    }

    public void setSubscribeCode(String subscribeCode)
    {
        this.subscribeCode = subscribeCode;
    }

    public int getClientType()
    {
        return clientType;
    }

    public void setClientType(int clientType)
    {
        this.clientType = clientType;
    }

    public int getUserChannel()
    {
        return userChannel;
    }

    public void setUserChannel(int userChannel)
    {
        this.userChannel = userChannel;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3093))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3093);
        else
            return "RedeemPostBean{" + "shopId=" + shopId + ", subscribeCode='" + subscribeCode + '\'' + ", clientType="
                    + clientType + ", userChannel=" + userChannel + '}';
    }

    @Override
    public int describeContents()
    {
        // Zero marks the parceled data as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3094)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3094);
            return;
        }
        // The order must stay in step with the Parcel constructor; moving clientType ahead of
        // subscribeCode on one side alone would misread both fields.
        dest.writeInt(this.shopId);
        dest.writeString(this.subscribeCode);
        dest.writeInt(this.clientType);
        dest.writeInt(this.userChannel);
    }

    /**
     * The creator holds its own changeQuickRedirect, independent of the bean's field.
     */
    public static final Creator<RedeemPostBean> CREATOR = new Creator<RedeemPostBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RedeemPostBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3091))
                return (RedeemPostBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 3091);
            else
                return new RedeemPostBean(source);
        }

        @Override
        public RedeemPostBean[] newArray(int size) {
            // Without a patch the result is an array of the requested length with only nulls.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3092))
                return (RedeemPostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this,
                        changeQuickRedirect, false, 3092);
            else
                return new RedeemPostBean[size];
        }
    };
}
