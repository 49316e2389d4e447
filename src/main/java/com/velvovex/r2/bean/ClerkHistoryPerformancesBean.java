/*
 * Groups two lists of per-clerk performance entries, both typed ClerkHistoryDetailPerformanceBean,
 * and parcels them together. writeToParcel writes the consumption list and then the recharge list,
 * each element through its own writeToParcel. The Parcel constructor rebuilds both lists in the
 * same order using the element type's CREATOR. As in the element beans, the guarded methods defer
 * to PatchProxy when a patch is registered under their number.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ClerkHistoryPerformancesBean implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both lists hold the same element type, so one CREATOR serves both of them.
     */
    private List<ClerkHistoryDetailPerformanceBean> consumPerformances;
    private List<ClerkHistoryDetailPerformanceBean> rechargePerformances;

    public ClerkHistoryPerformancesBean()
    {
    }

    /**
     * createTypedArrayList reads the count-then-elements layout that writeTypedList produces; a
     * null list is written as a count of -1 and reads back as null rather than empty. Swapping
     * these two lines would swap the lists.
     */
    protected ClerkHistoryPerformancesBean(Parcel in)
    {
        consumPerformances = in.createTypedArrayList(ClerkHistoryDetailPerformanceBean.CREATOR);
        rechargePerformances = in.createTypedArrayList(ClerkHistoryDetailPerformanceBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2641)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2641);
            return;
        }
        // Each element is written by its own writeToParcel, which may itself be patched.
        dest.writeTypedList(consumPerformances);
        dest.writeTypedList(rechargePerformances);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<ClerkHistoryPerformancesBean> CREATOR = new Creator<ClerkHistoryPerformancesBean>()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ClerkHistoryPerformancesBean createFromParcel(Parcel in)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 2639) ? (ClerkHistoryPerformancesBean) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 2639) : new ClerkHistoryPerformancesBean(in);
        }

        @Override
        public ClerkHistoryPerformancesBean[] newArray(int size)
        {
            return changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2640) ? (ClerkHistoryPerformancesBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2640) : new ClerkHistoryPerformancesBean[size];
        }
    };

    /**
     * Returns the stored reference, so changes made through it show up in this bean.
     */
    public List<ClerkHistoryDetailPerformanceBean> getRechargePerformances()
    {
        return rechargePerformances;
    }

    public void setRechargePerformances(List<ClerkHistoryDetailPerformanceBean> rechargePerformances)
    {
        this.rechargePerformances = rechargePerformances;
    }

    public List<ClerkHistoryDetailPerformanceBean> getConsumPerformances()
    {
        return consumPerformances;
    }

    public void setConsumPerformances(List<ClerkHistoryDetailPerformanceBean> consumPerformances)
    {
        this.consumPerformances = consumPerformances;
    }

    @Override
    public String toString()
    {
        // Each list prints through its own toString, which calls the toString of every element.
        return changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2642) ? (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2642) : "ClerkHistoryPerformancesBean{" +
                "consumPerformances=" + consumPerformances +
                ", rechargePerformances=" + rechargePerformances +
                '}';
    }
}
