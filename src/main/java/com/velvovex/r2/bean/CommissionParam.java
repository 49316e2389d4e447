/*
 * Carries one performer's commission figures as a Parcelable: a base rate with its money amount
 * and an extra rate with its money amount, plus the performer id. The rates are doubles and the
 * amounts are longs. writeToParcel and the protected Parcel constructor handle them in the same
 * int, double, long, double, long sequence, which CREATOR relies on. writeToParcel and both
 * creator methods hand the call to PatchProxy when a changeQuickRedirect is present and supported.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CommissionParam implements Parcelable {
    private int performanceId;                //当前员工id
    private double commissionRate;            //提成比例（基本）
    private long commissionMoney;            //基本提成金额（计算出来）
    private double extraCommissionRate;    //职位提成比例（基本）
    private long extraCommissionMoney;    //职位提成金额（计算出来）

    public int getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(int performanceId) {
        this.performanceId = performanceId;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public long getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(long commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public double getExtraCommissionRate() {
        return extraCommissionRate;
    }

    public void setExtraCommissionRate(double extraCommissionRate) {
        this.extraCommissionRate = extraCommissionRate;
    }

    public long getExtraCommissionMoney() {
        return extraCommissionMoney;
    }

    public void setExtraCommissionMoney(long extraCommissionMoney) {
        this.extraCommissionMoney = extraCommissionMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A non-null static changeQuickRedirect that PatchProxy accepts sends the write to
        // accessDispatchVoid, and the return prevents the fields from being written a second time.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2689)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2689);
            return;
        }
        // A double and a long each take 8 bytes in a Parcel. Swapping a rate and an amount here
        // without the same swap in the constructor therefore raises no error; the bits are
        // silently reread as the other type.
        dest.writeInt(this.performanceId);
        dest.writeDouble(this.commissionRate);
        dest.writeLong(this.commissionMoney);
        dest.writeDouble(this.extraCommissionRate);
        dest.writeLong(this.extraCommissionMoney);
    }

    public CommissionParam() {
    }

    /**
     * Reads in exactly the write order. The constructor is protected, so outside this package and
     * its subclasses instances come from CREATOR or the no-argument constructor.
     */
    protected CommissionParam(Parcel in) {
        this.performanceId = in.readInt();
        this.commissionRate = in.readDouble();
        this.commissionMoney = in.readLong();
        this.extraCommissionRate = in.readDouble();
        this.extraCommissionMoney = in.readLong();
    }

    public static final Parcelable.Creator<CommissionParam> CREATOR = new Parcelable.Creator<CommissionParam>() {
        // Creator-local redirect, independent of the static changeQuickRedirect declared at the
        // end of the class.
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CommissionParam createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2687)) {
                return (CommissionParam) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2687);
            }

            return new CommissionParam(source);
        }

        @Override
        public CommissionParam[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2688)) {
                return (CommissionParam[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2688);
            }

            // Slots start as null; only the array is allocated here.
            return new CommissionParam[size];
        }
    };
    /**
     * Static hook for writeToParcel; null means the normal write path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
