/*
 * Carries a clerk's id, name and a long performance amount as a Parcelable. The values are written
 * as int, string, long, and the Parcel constructor reads them back in that order. CREATOR is the
 * entry point Android uses to rebuild single objects and arrays. writeToParcel, the CREATOR
 * methods and toString go through PatchProxy instead when changeQuickRedirect is set and a patch
 * matches their number.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ClerkHistoryConsumPerformanceBean implements Parcelable
{
    /**
     * Static, so one assignment turns on patch dispatch for every instance of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int clerkId;
    private String clerkName;
    private long performanceMoney;

    public ClerkHistoryConsumPerformanceBean()
    {
    }

    /**
     * The order int, string, long mirrors writeToParcel: writing 7, "A", 1500 reads back as
     * clerkId 7, clerkName "A", performanceMoney 1500 only while both sides keep that sequence.
     */
    protected ClerkHistoryConsumPerformanceBean(Parcel in)
    {
        clerkId = in.readInt();
        clerkName = in.readString();
        performanceMoney = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2633)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2633);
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

    public static final Creator<ClerkHistoryConsumPerformanceBean> CREATOR = new Creator<ClerkHistoryConsumPerformanceBean>()
    {
        // The creator has its own redirect field, so its methods are patched apart from the outer
        // class, under numbers 2631 and 2632.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ClerkHistoryConsumPerformanceBean createFromParcel(Parcel in)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2631) ? (ClerkHistoryConsumPerformanceBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2631) : new ClerkHistoryConsumPerformanceBean(in);
        }

        @Override
        public ClerkHistoryConsumPerformanceBean[] newArray(int size)
        {
            // The unpatched path returns an array of the requested length that holds only nulls.
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2632) ? (ClerkHistoryConsumPerformanceBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2632) : new ClerkHistoryConsumPerformanceBean[size];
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
        // Patched under 2634; otherwise it builds the text from the current field values.
        return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2634) ? (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2634) : "ClerkHistoryConsumPerformanceBean{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", performanceMoney=" + performanceMoney +
                '}';
    }
}
