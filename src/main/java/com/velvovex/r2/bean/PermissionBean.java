/*
 * Carries a permission code and a shop id as two ints, flattened to a Parcel as permission then
 * shopId and read back in that same order by the Parcel constructor. CREATOR and writeToParcel
 * first consult the static changeQuickRedirect through PatchProxy and use the dispatched result
 * when the call is accepted.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PermissionBean implements Parcelable
{
    public static final Creator<PermissionBean> CREATOR = new Creator<PermissionBean>()
    {
        @Override
        public PermissionBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2997)) {
                return (PermissionBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2997);
            } else {
                return new PermissionBean(source);
            }
        }

        @Override
        public PermissionBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2998)) {
                return (PermissionBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2998);
            } else {
                return new PermissionBean[size];
            }
        }
    };
    /**
     * Every guarded method here reads this field at call time. While it is null, each of them runs
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int permission;
    private int shopId;

    public PermissionBean()
    {
    }


    /**
     * The read order must mirror writeToParcel, permission first and then shopId. Swapping the
     * order on either side would swap the two values on arrival with no error.
     */
    protected PermissionBean(Parcel in)
    {
        this.permission = in.readInt();
        this.shopId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2999)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2999);
        } else {
            dest.writeInt(this.permission);
            dest.writeInt(this.shopId);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getPermission()
    {
        return permission;
    }

    public void setPermission(int permission)
    {
        this.permission = permission;
    }

    public int getShopId()
    {
        return shopId;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

}
