/*
 * Groups two lists of per-clerk performance entries, consumPerformances and rechargePerformances,
 * and carries them through a Parcel. writeToParcel writes consumPerformances first and
 * rechargePerformances second. The protected constructor reads them back in that order, rebuilding
 * every element through ClerkHistoryDetailPerformanceBean.CREATOR. The getters and setters pass
 * the stored list reference itself, so a caller's later changes to that list are seen by this
 * object.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 这是获取 历史业绩接口返回的bean
 */
public class ClerkHistoryPerformancesBean implements Parcelable {

    private List<ClerkHistoryDetailPerformanceBean> consumPerformances;
    private List<ClerkHistoryDetailPerformanceBean> rechargePerformances;

    public ClerkHistoryPerformancesBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null, so a null list and an empty list stay distinct across the parcel.
        dest.writeTypedList(this.consumPerformances);
        dest.writeTypedList(this.rechargePerformances);
    }

    protected ClerkHistoryPerformancesBean(Parcel in) {
        // Creates a new ArrayList for each list and fills it by calling the element CREATOR once
        // per entry; the two reads must keep the same order as the two writes.
        this.consumPerformances = in.createTypedArrayList(ClerkHistoryDetailPerformanceBean.CREATOR);
        this.rechargePerformances = in.createTypedArrayList(ClerkHistoryDetailPerformanceBean.CREATOR);
    }

    public static final Parcelable.Creator<ClerkHistoryPerformancesBean> CREATOR = new Parcelable.Creator<ClerkHistoryPerformancesBean>() {
        @Override
        public ClerkHistoryPerformancesBean createFromParcel(Parcel source) {
            return new ClerkHistoryPerformancesBean(source);
        }

        @Override
        public ClerkHistoryPerformancesBean[] newArray(int size) {
            return new ClerkHistoryPerformancesBean[size];
        }
    };

    public List<ClerkHistoryDetailPerformanceBean> getConsumPerformances() {
        return consumPerformances;
    }

    public List<ClerkHistoryDetailPerformanceBean> getRechargePerformances() {
        return rechargePerformances;
    }

    public void setConsumPerformances(List<ClerkHistoryDetailPerformanceBean> consumPerformances) {
        this.consumPerformances = consumPerformances;
    }

    public void setRechargePerformances(List<ClerkHistoryDetailPerformanceBean> rechargePerformances) {
        this.rechargePerformances = rechargePerformances;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, which in turn calls each element's toString.
        return "ClerkHistoryPerformancesBean{" +
                "consumPerformances=" + consumPerformances +
                ", rechargePerformances=" + rechargePerformances +
                '}';
    }
}
