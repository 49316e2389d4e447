/*
 * Holds a clerk's id, name and a long amount and parcels them in the order int, string, long; its
 * fields and layout match those of the consumption and detail beans. The Parcel constructor,
 * reached through CREATOR, reads back exactly what writeToParcel wrote. Guarded methods route
 * through PatchProxy when changeQuickRedirect is set and a patch answers for their number.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ClerkHistoryRechargePerformanceBean implements Parcelable
{
    /**
     * While this is null, every guarded method stays on its own code path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int clerkId;
    private String clerkName;
    /**
     * Kept as a raw long; this class applies no unit, rounding or scale to it.
     */
    private long performanceMoney;

    public ClerkHistoryRechargePerformanceBean()
    {
    }

    /**
     * The sequence must match writeToParcel: for id 3, name "B" and amount 200, the reads return
     * 3, "B", 200 only if int, string and long are consumed in that order.
     */
    protected ClerkHistoryRechargePerformanceBean(Parcel in)
    {
        clerkId = in.readInt();
        clerkName = in.readString();
        performanceMoney = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Number 2645; a matching patch replaces the whole write.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2645)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2645);
            return;
        }
        dest.writeInt(clerkId);
        dest.writeString(clerkName);
        dest.writeLong(performanceMoney);
    }

    @Override
    public int describeContents()
    {
        // Zero means no file descriptors are among the parcelled contents.
        return 0;
    }

    public static final Creator<ClerkHistoryRechargePerformanceBean> CREATOR = new Creator<ClerkHistoryRechargePerformanceBean>()
    {
        // Independent of the outer redirect; it covers creator numbers 2643 and 2644.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ClerkHistoryRechargePerformanceBean createFromParcel(Parcel in)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2643) ? (ClerkHistoryRechargePerformanceBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2643) : new ClerkHistoryRechargePerformanceBean(in);
        }

        @Override
        public ClerkHistoryRechargePerformanceBean[] newArray(int size)
        {
            // Unpatched, this returns an array of nulls sized to the request.
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2644) ? (ClerkHistoryRechargePerformanceBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2644) : new ClerkHistoryRechargePerformanceBean[size];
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
        return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2646) ? (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2646) : "ClerkHistoryRechargePerformanceBean{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", performanceMoney=" + performanceMoney +
                '}';
    }
}
