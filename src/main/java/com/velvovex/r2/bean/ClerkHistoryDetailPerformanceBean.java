/*
 * Describes one clerk's share of a performance total: an id, a name and a long amount, parcelled
 * in the order int, string, long. ClerkHistoryPerformancesBean rebuilds lists of these through
 * CREATOR, so any change to the layout here also changes how those lists are read. Each guarded
 * method checks PatchProxy for a registered replacement under its own number before running its
 * body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ClerkHistoryDetailPerformanceBean implements Parcelable
{
    /**
     * Stays null unless a patch is assigned; every guard tests it first, so the unpatched path
     * costs only that null check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int clerkId;
    private String clerkName;
    private long performanceMoney;

    public ClerkHistoryDetailPerformanceBean()
    {
    }

    /**
     * Each read consumes the next value in the parcel, so this sequence must equal the write
     * sequence; reading the long before the string would take string data as the amount.
     */
    protected ClerkHistoryDetailPerformanceBean(Parcel in)
    {
        clerkId = in.readInt();
        clerkName = in.readString();
        performanceMoney = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Number 2637; when a patch handles it, this body leaves the three fields unwritten.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2637)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2637);
            return;
        }
        dest.writeInt(clerkId);
        dest.writeString(clerkName);
        dest.writeLong(performanceMoney);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<ClerkHistoryDetailPerformanceBean> CREATOR = new Creator<ClerkHistoryDetailPerformanceBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ClerkHistoryDetailPerformanceBean createFromParcel(Parcel in)
        {
            // Creator number 2635; the default path hands the parcel to the protected Parcel
            // constructor.
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2635) ? (ClerkHistoryDetailPerformanceBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2635) : new ClerkHistoryDetailPerformanceBean(in);
        }

        @Override
        public ClerkHistoryDetailPerformanceBean[] newArray(int size)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2636) ? (ClerkHistoryDetailPerformanceBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2636) : new ClerkHistoryDetailPerformanceBean[size];
        }
    };

    public int getClerkId()
    {
        return clerkId;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public String getClerkName()
    {
        return clerkName;
    }

    public void setClerkName(String clerkName)
    {
        this.clerkName = clerkName;
    }

    public long getPerformanceMoney()
    {
        return performanceMoney;
    }

    public void setPerformanceMoney(long performanceMoney)
    {
        this.performanceMoney = performanceMoney;
    }

    @Override
    public String toString()
    {
        // Names are quoted in the output, so a null name prints as 'null' inside quotes.
        return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2638) ? (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2638) : "ClerkHistoryDetailPerformanceBean{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", performanceMoney=" + performanceMoney +
                '}';
    }
}
