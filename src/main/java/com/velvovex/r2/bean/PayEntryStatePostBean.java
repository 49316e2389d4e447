/*
 * Carries the requested on/off state of a single payment entry and passes it between components as
 * a Parcelable. It holds the entry's code, its type and whether it is open. The Parcel constructor
 * reads open, entryType and entryCode in the same order writeToParcel writes them, even though
 * entryType is declared further down. writeToParcel and both CREATOR methods first offer the call
 * to PatchProxy when a patch redirect is installed.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 更新支付入口（单个）
 */
public class PayEntryStatePostBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private String entryCode;//支付集合里的单条id
    private boolean open;//true 开启 false 关闭

    protected PayEntryStatePostBean(Parcel in)
    {
        // open travels as a single byte. writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        this.open = in.readByte() != 0;
        this.entryType = in.readInt();
        this.entryCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // With an accepting redirect, the patch receives the Parcel and the boxed flags, and
        // nothing below is written.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2984))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2984);
            return;
        }

        // The order open, entryType, entryCode is the contract with the Parcel constructor;
        // changing one side alone breaks every read after the change.
        dest.writeByte((byte) (this.open ? 1 : 0));
        dest.writeInt(this.entryType);
        dest.writeString(this.entryCode);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Platform factory for rebuilding instances from a Parcel; keeps a patch hook of its own.
     */
    public static final Parcelable.Creator<PayEntryStatePostBean> CREATOR = new Parcelable.Creator<PayEntryStatePostBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PayEntryStatePostBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2982))
            {
                return (PayEntryStatePostBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2982);
            }

            return new PayEntryStatePostBean(source);
        }

        @Override
        public PayEntryStatePostBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2983))
            {
                return (PayEntryStatePostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2983);
            }

            // Returns an array of the requested length filled with nulls.
            return new PayEntryStatePostBean[size];
        }
    };

    public String getEntryCode()
    {
        return entryCode;
    }

    public void setEntryCode(String entryCode)
    {
        this.entryCode = entryCode;
    }

    public boolean isOpen()
    {
        return open;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }

    /**
     * Declared after CREATOR but parceled second, between open and entryCode.
     */
    private int entryType;//支付入口类型 1支付宝转账 2 微信码支付

    public int getEntryType()
    {
        return entryType;
    }

    public void setEntryType(int entryType)
    {
        this.entryType = entryType;
    }

    /**
     * Leaves open false, entryType 0 and entryCode null until the setters run.
     */
    public PayEntryStatePostBean()
    {
    }
}
