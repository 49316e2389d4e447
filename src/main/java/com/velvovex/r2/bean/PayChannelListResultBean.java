/*
 * Holds one payment channel, a numeric id and a text description, and moves it between components
 * as a Parcelable. The Parcel constructor reads id and then desc, matching the order writeToParcel
 * writes them. writeToParcel, both CREATOR methods and toString first offer the call to PatchProxy
 * when a patch redirect is installed, and fall back to their own body otherwise.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 获取可用的支付渠道信息
 */
public class PayChannelListResultBean implements Parcelable
{
    /**
     * Static patch hook read by writeToParcel and toString; while null, both run their plain
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int id;//支付编码
    private String desc;//描述

    public PayChannelListResultBean()
    {
    }

    /**
     * Field order here must stay id then desc to match writeToParcel; swapping either side would
     * misread both fields.
     */
    protected PayChannelListResultBean(Parcel in)
    {
        this.id = in.readInt();
        this.desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // When the redirect accepts this call, the patch gets the Parcel and the boxed flags, and
        // the early return keeps the writes below from also running.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2980))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2980);
            return;
        }

        dest.writeInt(this.id);
        dest.writeString(this.desc);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Factory used by the platform to rebuild instances, with its own patch hook separate from the
     * outer class's.
     */
    public static final Parcelable.Creator<PayChannelListResultBean> CREATOR = new Parcelable.Creator<PayChannelListResultBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PayChannelListResultBean createFromParcel(Parcel source)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2978))
            {
                return (PayChannelListResultBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2978);
            }

            return new PayChannelListResultBean(source);
        }

        @Override
        public PayChannelListResultBean[] newArray(int size)
        {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2979))
            {
                return (PayChannelListResultBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2979);
            }

            // Returns an array of the given size whose slots are all null.
            return new PayChannelListResultBean[size];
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

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    @Override
    public String toString()
    {
        // A patch that accepts this call supplies the whole string, and the concatenation below is
        // skipped.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2981))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2981);
        }

        // Prints desc before id, the reverse of the field order. For id 3 and desc "cash" the
        // result is PayChannelListResultBean{desc='cash', id=3}. A null desc prints as
        // desc='null'.
        return "PayChannelListResultBean{" +
                "desc='" + desc + '\'' +
                ", id=" + id +
                '}';
    }
}
