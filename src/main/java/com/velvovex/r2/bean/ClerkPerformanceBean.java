/*
 * Bundles one clerk's performance summary: id and name, entry and resignation days as strings, a
 * count of unconfirmed orders, and four long amounts for labour and recharge today and this month.
 * It travels as a Parcelable: writeToParcel writes the nine values in a fixed sequence, and the
 * Parcel constructor, called from CREATOR, reads them back in that same sequence. Guarded methods
 * hand off to PatchProxy when a patch is registered for their method number.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ClerkPerformanceBean implements Parcelable
{
    /**
     * Static patch redirect for this class's writeToParcel and toString; the creator keeps its
     * own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //员工id
    private int clerkId;
    //员工名
    private String clerkName;
    //入职日
    private String entryDay;
    //未确认订单数
    private int notConfirmNum;
    //离职日
    private String resignDay;
    //本月劳务
    private long thisMonthLabour;
    //本月充值
    private long thisMonthRecharge;
    //今日劳务
    private long todayLabour;
    //今日充值
    private long todayRecharge;

    public ClerkPerformanceBean()
    {
    }

    /**
     * The sequence is int, string, string, int, string, then four longs; a new field must go at
     * the same position here and in writeToParcel. If the two fall out of step, for example by
     * reading notConfirmNum before entryDay, string data is taken as an int and every later value
     * shifts.
     */
    protected ClerkPerformanceBean(Parcel in)
    {
        clerkId = in.readInt();
        clerkName = in.readString();
        entryDay = in.readString();
        notConfirmNum = in.readInt();
        resignDay = in.readString();
        thisMonthLabour = in.readLong();
        thisMonthRecharge = in.readLong();
        todayLabour = in.readLong();
        todayRecharge = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Number 2662; the creator uses 2660 and 2661 and toString uses 2663, so each guarded
        // method has its own number.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2662)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2662);
            return;
        }
        dest.writeInt(clerkId);
        dest.writeString(clerkName);
        dest.writeString(entryDay);
        dest.writeInt(notConfirmNum);
        dest.writeString(resignDay);
        // The four amounts follow in this order: month labour, month recharge, today labour, today
        // recharge; the constructor reads them in the same order.
        dest.writeLong(thisMonthLabour);
        dest.writeLong(thisMonthRecharge);
        dest.writeLong(todayLabour);
        dest.writeLong(todayRecharge);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android locates this public static field by name; createFromParcel uses the protected
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<ClerkPerformanceBean> CREATOR = new Creator<ClerkPerformanceBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ClerkPerformanceBean createFromParcel(Parcel in)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2660) ? (ClerkPerformanceBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2660) : new ClerkPerformanceBean(in);
        }

        @Override
        public ClerkPerformanceBean[] newArray(int size)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2661) ? (ClerkPerformanceBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2661) : new ClerkPerformanceBean[size];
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

    public String getEntryDay()
    {
        return entryDay;
    }

    public void setEntryDay(String entryDay)
    {
        this.entryDay = entryDay;
    }

    public int getNotConfirmNum()
    {
        return notConfirmNum;
    }

    public void setNotConfirmNum(int notConfirmNum)
    {
        this.notConfirmNum = notConfirmNum;
    }

    /**
     * Returns null when no value was parcelled or set, since the field has no default.
     */
    public String getResignDay()
    {
        return resignDay;
    }

    public void setResignDay(String resignDay)
    {
        this.resignDay = resignDay;
    }

    public long getThisMonthLabour()
    {
        return thisMonthLabour;
    }

    public void setThisMonthLabour(long thisMonthLabour)
    {
        this.thisMonthLabour = thisMonthLabour;
    }

    public long getThisMonthRecharge()
    {
        return thisMonthRecharge;
    }

    public void setThisMonthRecharge(long thisMonthRecharge)
    {
        this.thisMonthRecharge = thisMonthRecharge;
    }

    public long getTodayLabour()
    {
        return todayLabour;
    }

    public void setTodayLabour(long todayLabour)
    {
        this.todayLabour = todayLabour;
    }

    public long getTodayRecharge()
    {
        return todayRecharge;
    }

    public void setTodayRecharge(long todayRecharge)
    {
        this.todayRecharge = todayRecharge;
    }

    @Override
    public String toString()
    {
        // Patched under 2663; otherwise it quotes the three string fields, so nulls print as
        // 'null' inside quotes, while numbers print bare.
        return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2663) ? (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2663) : "ClerkPerformanceBean{" +
                "clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", entryDay='" + entryDay + '\'' +
                ", notConfirmNum=" + notConfirmNum +
                ", resignDay='" + resignDay + '\'' +
                ", thisMonthLabour=" + thisMonthLabour +
                ", thisMonthRecharge=" + thisMonthRecharge +
                ", todayLabour=" + todayLabour +
                ", todayRecharge=" + todayRecharge +
                '}';
    }
}
