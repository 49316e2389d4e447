/*
 * Wraps a single shopExpireDate string and moves it through Parcels with writeString and
 * readString. The date is kept as text with no parsing or checking, so any string, including null,
 * survives a round trip. CREATOR, toString and writeToParcel first check the static
 * changeQuickRedirect and hand the call to PatchProxy when it is set and accepted.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PointRenewResultBean implements Parcelable
{
    public static final Creator<PointRenewResultBean> CREATOR = new Creator<PointRenewResultBean>()
    {
        @Override
        public PointRenewResultBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3004)) {
                return (PointRenewResultBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 3004);
            } else {
                return new PointRenewResultBean(source);
            }
        }

        @Override
        public PointRenewResultBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3005)) {
                return (PointRenewResultBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3005);
            } else {
                return new PointRenewResultBean[size];
            }
        }
    };
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The value is stored exactly as given, and no date format is enforced.
     */
    private String shopExpireDate;

    public String getShopExpireDate()
    {
        return shopExpireDate;
    }

    public void setShopExpireDate(String shopExpireDate)
    {
        this.shopExpireDate = shopExpireDate;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3006)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3006);
        } else {
            // A null date prints as shopExpireDate='null'.
            return "PointRenewResultBean{" +
                    "shopExpireDate='" + shopExpireDate + '\'' +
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
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3007)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3007);
        } else {
            // Android's writeString also accepts null, so an unset date is written without
            // failing.
            dest.writeString(this.shopExpireDate);
        }
    }

    public PointRenewResultBean()
    {
    }

    /**
     * This single read matches the single write in writeToParcel.
     */
    protected PointRenewResultBean(Parcel in)
    {
        this.shopExpireDate = in.readString();
    }

}
