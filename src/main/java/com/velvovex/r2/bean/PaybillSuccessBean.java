/*
 * Wraps a single int id and passes it between components as a Parcelable. writeToParcel writes
 * only that int, and the Parcel constructor reads it back. writeToParcel, both CREATOR methods and
 * toString first offer the call to PatchProxy when a patch redirect is installed, and run their
 * own body only when no patch takes it.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 获取添加订单成功的id
 */
public class PaybillSuccessBean implements Parcelable
{
    /**
     * Static patch hook consulted by writeToParcel and toString; while null, both always run their
     * plain bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int id;//新建的orderid

    public PaybillSuccessBean()
    {
    }

    protected PaybillSuccessBean(Parcel in)
    {
        this.id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // If the redirect accepts this call, the patch receives the Parcel and the boxed flags,
        // and the single write below is skipped.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2973))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2973);
            return;
        }

        dest.writeInt(this.id);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Factory the platform uses to rebuild instances, holding its own patch hook.
     */
    public static final Parcelable.Creator<PaybillSuccessBean> CREATOR = new Parcelable.Creator<PaybillSuccessBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PaybillSuccessBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2971))
            {
                return (PaybillSuccessBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2971);
            }

            return new PaybillSuccessBean(source);
        }

        @Override
        public PaybillSuccessBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2972))
            {
                return (PaybillSuccessBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2972);
            }

            // Returns an array of the given size with every slot null.
            return new PaybillSuccessBean[size];
        }
    };

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2974))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2974);
        }

        // For id 42 this yields PaybillSuccessBean{id=42}; a freshly constructed bean shows id=0.
        return "PaybillSuccessBean{" +
                "id=" + id +
                '}';
    }
}
