/*
 * Holds a client type, a user channel and a rule id, all ints, and passes them through Parcels in
 * that order. clientType and userChannel start at 1 on a new object, while pointRenewRuleId starts
 * at 0 until it is set. Guarded methods defer to PatchProxy when the static changeQuickRedirect is
 * installed and accepts the call.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PointRenewPostBean implements Parcelable
{
    public static final Creator<PointRenewPostBean> CREATOR = new Creator<PointRenewPostBean>()
    {
        @Override
        public PointRenewPostBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3000)) {
                return (PointRenewPostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3000);
            } else {
                return new PointRenewPostBean(source);
            }
        }

        @Override
        public PointRenewPostBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3001)) {
                return (PointRenewPostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3001);
            } else {
                return new PointRenewPostBean[size];
            }
        }
    };
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This initializer runs in both constructors, but the Parcel constructor then overwrites the
     * value with whatever was written, including 0.
     */
    private int clientType = 1;
    private int userChannel = 1;
    private int pointRenewRuleId;

    public PointRenewPostBean()
    {
    }

    /**
     * Reads clientType, userChannel and pointRenewRuleId in the same order writeToParcel writes
     * them. Without this match, the values would land in the wrong fields.
     */
    protected PointRenewPostBean(Parcel in)
    {
        this.clientType = in.readInt();
        this.userChannel = in.readInt();
        this.pointRenewRuleId = in.readInt();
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

    public int getPointRenewRuleId()
    {
        return pointRenewRuleId;
    }

    public void setPointRenewRuleId(int pointRenewRuleId)
    {
        this.pointRenewRuleId = pointRenewRuleId;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3002)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3002);
        } else {
            // For a new object with only the rule id set to 7, this yields
            // PointRenewPostBean{clientType=1, userChannel=1, pointRenewRuleId=7}.
            return "PointRenewPostBean{" +
                    "clientType=" + clientType +
                    ", userChannel=" + userChannel +
                    ", pointRenewRuleId=" + pointRenewRuleId +
                    '}';
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3003)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3003);
        } else {
            // These three writes define the order that the Parcel constructor depends on.
            dest.writeInt(this.clientType);
            dest.writeInt(this.userChannel);
            dest.writeInt(this.pointRenewRuleId);
        }
    }
}
