/*
 * Holds one clerk's commission summary and lets it travel between Android components as a
 * Parcelable. The summary is a total amount stored as a long, the clerk's id and name, and a list
 * of per-item AccountClerkCommissionDetailVO records. writeToParcel and the protected Parcel
 * constructor use the same sequence (long, int, string, typed list), and CREATOR depends on that
 * sequence to rebuild an instance. toString and writeToParcel first ask PatchProxy whether a
 * replacement is registered through the static changeQuickRedirect; if one is, they hand over the
 * call and skip their own body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class CommissionDetailBean implements Parcelable {
    private long salaryTotalCommissionMoney;//所有服务项目累计的提成金额（单位：分）
    private int clerkId;
    private String clerkName;//美容师名称
    private List<AccountClerkCommissionDetailVO> salaryCommissionList;//美容师员工提成明细

    @Override
    public String toString() {
        // When the static changeQuickRedirect is non-null and PatchProxy.isSupport accepts this
        // method, the string comes from PatchProxy.accessDispatch and the formatting below never
        // runs.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2685)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2685);
        }
        // The list is printed through its own toString, so each element's text depends on
        // AccountClerkCommissionDetailVO; a null list prints as "null".
        return "CommissionDetailBean{" +
                "salaryTotalCommissionMoney=" + salaryTotalCommissionMoney +
                ", clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", salaryCommissionList=" + salaryCommissionList +
                '}';
    }

    public long getSalaryTotalCommissionMoney() {
        return salaryTotalCommissionMoney;
    }

    public void setSalaryTotalCommissionMoney(long salaryTotalCommissionMoney) {
        this.salaryTotalCommissionMoney = salaryTotalCommissionMoney;
    }

    public int getClerkId() {
        return clerkId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public List<AccountClerkCommissionDetailVO> getSalaryCommissionList() {
        return salaryCommissionList;
    }

    public void setSalaryCommissionList(List<AccountClerkCommissionDetailVO> salaryCommissionList) {
        this.salaryCommissionList = salaryCommissionList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
        // is never set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2686)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2686);
            return;
        }
        // The write sequence is the format the constructor below reads: long, int, string, list. A
        // field added or moved here must be added or moved there in the same place, or every value
        // after it is read from the wrong position.
        dest.writeLong(this.salaryTotalCommissionMoney);
        dest.writeInt(this.clerkId);
        dest.writeString(this.clerkName);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null, so a missing list stays missing rather than becoming empty. Each element is
        // written through its own writeToParcel.
        dest.writeTypedList(salaryCommissionList);
    }

    public CommissionDetailBean() {
    }

    protected CommissionDetailBean(Parcel in) {
        this.salaryTotalCommissionMoney = in.readLong();
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        // Elements are rebuilt through AccountClerkCommissionDetailVO.CREATOR, so that class's
        // read sequence must mirror its own writeToParcel for this list to round-trip.
        this.salaryCommissionList = in.createTypedArrayList(AccountClerkCommissionDetailVO.CREATOR);
    }

    public static final Parcelable.Creator<CommissionDetailBean> CREATOR = new Parcelable.Creator<CommissionDetailBean>() {
        // Instance field of the anonymous creator, separate from the class's static
        // changeQuickRedirect; only the two creator methods below consult it.
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CommissionDetailBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2683)) {
                return (CommissionDetailBean) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2683);
            }

            return new CommissionDetailBean(source);
        }

        @Override
        public CommissionDetailBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2684)) {
                return (CommissionDetailBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2684);
            }

            // Returns an array of the requested length with every slot null, which is what
            // Parcelable.Creator expects of newArray.
            return new CommissionDetailBean[size];
        }
    };
    /**
     * Static hook read by toString and writeToParcel; while it is null, both always run their own
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
