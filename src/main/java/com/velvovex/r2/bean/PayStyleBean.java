/*
 * Describes one payment-method tab of an order by its id and the list of sub-tab entries under it,
 * and passes it between components as a Parcelable. The Parcel constructor reads the id and then
 * the list, rebuilding each entry through SupportPayTypes.CREATOR, in the same order writeToParcel
 * writes them. writeToParcel, both CREATOR methods and toString first offer the call to PatchProxy
 * when a patch redirect is installed.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 订单支付方式的tab和子tab的bean
 */
public class PayStyleBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private int id;//tab的id
    private List<SupportPayTypes> supportPayTypes;//子Tab的集合

    public PayStyleBean()
    {
    }

    protected PayStyleBean(Parcel in)
    {
        this.id = in.readInt();
        // createTypedArrayList rebuilds each element through SupportPayTypes.CREATOR, and it
        // yields null when a null list was written.
        this.supportPayTypes = in.createTypedArrayList(SupportPayTypes.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // An accepting redirect takes the Parcel and the boxed flags, and the early return skips
        // both writes.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2987))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2987);
            return;
        }

        dest.writeInt(this.id);
        // writeTypedList writes the element count, then each sub-tab through its own
        // writeToParcel; this must mirror the read in the Parcel constructor.
        dest.writeTypedList(this.supportPayTypes);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Factory the platform calls to rebuild tabs; its patch hook is separate from the outer
     * class's.
     */
    public static final Parcelable.Creator<PayStyleBean> CREATOR = new Parcelable.Creator<PayStyleBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PayStyleBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2985))
            {
                return (PayStyleBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2985);
            }

            return new PayStyleBean(source);
        }

        @Override
        public PayStyleBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2986))
            {
                return (PayStyleBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2986);
            }

            return new PayStyleBean[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made through it alter this tab's contents.
     */
    public List<SupportPayTypes> getSupportPayTypes()
    {
        return supportPayTypes;
    }

    public void setSupportPayTypes(List<SupportPayTypes> supportPayTypes)
    {
        this.supportPayTypes = supportPayTypes;
    }

    @Override
    public String toString()
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2988))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2988);
        }

        // The list is appended through its own toString, so each sub-tab appears as its own
        // toString text. For example, id 2 with an empty list gives PayStyleBean{id=2,
        // supportPayTypes=[]}.
        return "PayStyleBean{" +
                "id=" + id +
                ", supportPayTypes=" + supportPayTypes +
                '}';
    }
}
