/*
 * Carries a member id and a new balance for a request that alters a member's balance, and can be
 * flattened into an Android Parcel. writeToParcel writes the int id and then the long balance. The
 * protected Parcel constructor reads them back in that same order, and CREATOR uses it to rebuild
 * instances. toString, writeToParcel and both creator methods first let a loaded patch take over
 * through PatchProxy before running their own code.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 修改会员余额bean
 */
public class AlterMemberBalancePostBean implements Parcelable
{
    /**
     * Stays null until a patch is installed, and while it is null each guarded method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int memberId; //会员Id
    private long balance;
    public AlterMemberBalancePostBean()
    {

    }

    @Override
    public String toString()
    {
        // When isSupport reports a patch for this id, the dispatched string is returned and the
        // concatenation below never runs.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2520))
        {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2520);
        }
        return "AlterMemberBalancePostBean{" +
                "memberId=" + memberId +
                ", balance=" + balance +
                '}';
    }

    public int getMemberId()
    {
        return memberId;
    }

    public void setMemberId(int memberId)
    {
        this.memberId = memberId;
    }

    public long getBalance()
    {
        return balance;
    }

    public void setBalance(long balance)
    {
        this.balance = balance;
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
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2521))
        {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2521);
            return;
        }
        // Writes an int and then a long. The Parcel constructor must read them in this order,
        // because a Parcel stores no field names and reading the long first would misread both
        // values.
        dest.writeInt(this.memberId);
        dest.writeLong(this.balance);
    }

    protected AlterMemberBalancePostBean(Parcel in)
    {
        this.memberId = in.readInt();
        // A zero balance and an unset balance look the same after unparceling, since a long field
        // defaults to 0.
        this.balance = in.readLong();
    }

    public static final Parcelable.Creator<AlterMemberBalancePostBean> CREATOR = new
            Parcelable.Creator<AlterMemberBalancePostBean>()
            {
                // This hook belongs to the creator alone; patching the outer class's field does
                // not redirect createFromParcel or newArray.
                public static ChangeQuickRedirect changeQuickRedirect;

                public AlterMemberBalancePostBean createFromParcel(Parcel source)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2518))
                    {
                        return (AlterMemberBalancePostBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                                changeQuickRedirect, false, 2518);
                    }
                    return new AlterMemberBalancePostBean(source);
                }

                public AlterMemberBalancePostBean[] newArray(int size)
                {
                    if (changeQuickRedirect != null
                            && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2519))
                    {
                        return (AlterMemberBalancePostBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)},
                                this, changeQuickRedirect, false, 2519);
                    }
                    // Returns an array of exactly size slots, all null.
                    return new AlterMemberBalancePostBean[size];
                }
            };
}
