/*
 * Carries an account id and a new pay time for a request that changes when an order was placed,
 * and can travel between components as an Android Parcel. writeToParcel writes the long id and
 * then the pay time string. The protected Parcel constructor reads them in that order, and CREATOR
 * calls that constructor to rebuild instances. Each guarded method checks the static
 * changeQuickRedirect hook and lets PatchProxy answer when it reports support for that method.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 修改下单时间的接口Bean
 */
public class AlterOrderTimePostBean implements Parcelable
{
    /**
     * Null unless a patch is loaded, in which case isSupport decides per method whether the body
     * is bypassed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parceled with writeLong/readLong, so changing this to an int means changing both sides; the
     * commission detail bean in this package carries its account id as an int.
     */
    private long accountId; //账目Id
    private String payTime; //支付时间

    public AlterOrderTimePostBean()
    {

    }

    public long getAccountId()
    {
        return accountId;
    }

    public void setAccountId(long accountId)
    {
        this.accountId = accountId;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    @Override
    public String toString()
    {
        // If a patch supports this id, its string is returned directly and the fields below are
        // not read.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2524))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2524);
        }
        return "AlterOrderTimePostBean{" +
                "accountId=" + accountId +
                ", payTime='" + payTime + '\'' +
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
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2525))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2525);
            return;
        }
        // A long followed by a String, read back in the same order by the constructor; reordering
        // one side misreads both values.
        dest.writeLong(this.accountId);
        // writeString accepts null and readString returns it as null, so an unset pay time
        // survives the round trip as null.
        dest.writeString(this.payTime);
    }

    protected AlterOrderTimePostBean(Parcel in)
    {
        this.accountId = in.readLong();
        this.payTime = in.readString();
    }

    public static final Parcelable.Creator<AlterOrderTimePostBean> CREATOR = new
            Parcelable.Creator<AlterOrderTimePostBean>()
            {
                // This field is separate from the outer one and guards only the creator's methods.
                public static ChangeQuickRedirect changeQuickRedirect;

                public AlterOrderTimePostBean createFromParcel(Parcel source)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2522))
                    {
                        return (AlterOrderTimePostBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                                changeQuickRedirect, false, 2522);
                    }
                    return new AlterOrderTimePostBean(source);
                }

                public AlterOrderTimePostBean[] newArray(int size)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2523))
                    {
                        return (AlterOrderTimePostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)},
                                this, changeQuickRedirect, false, 2523);
                    }
                    // Returns an array of exactly size slots, all null.
                    return new AlterOrderTimePostBean[size];
                }
            };
}
