/*
 * Holds a manager's extra commission rule and moves it through Android Parcels: whether a rule is
 * set, its id, the target cycle and performance types, the target amount and the extra percentage.
 * Parcel stores values by position, not by name, so writeToParcel and the Parcel constructor must
 * handle the six fields in the same order and width. CREATOR connects that constructor to
 * Android's unmarshalling, and toString gives a debug dump. Each non-trivial method first checks
 * the static Robust redirect, and if PatchProxy accepts the call it returns that result instead of
 * running its body.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ManagerExtraCommissionRuleVO implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否设置了额外提成规则
     */
    private boolean configured;

    /**
     * Identifier of the rule; it stays 0 on an instance built with the no-argument constructor
     * until a setter runs.
     */
    private int commissionRuleId;

    /**
     * 设置的目标业绩周期类型
     */
    private int targetPerformanceCycleType;
    /**
     * 目标业绩类型
     */
    private int targetPerformanceType;
    /**
     * 业绩目标
     */
    private int targetPerformanceMoney;

    /**
     * 达成额外提成百分比
     */
    private double managerExtraCommission;

    public boolean isConfigured() {
        return configured;
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    public int getCommissionRuleId() {
        return commissionRuleId;
    }

    public void setCommissionRuleId(int commissionRuleId) {
        this.commissionRuleId = commissionRuleId;
    }

    public int getTargetPerformanceCycleType() {
        return targetPerformanceCycleType;
    }

    public void setTargetPerformanceCycleType(int targetPerformanceCycleType) {
        this.targetPerformanceCycleType = targetPerformanceCycleType;
    }

    public int getTargetPerformanceType() {
        return targetPerformanceType;
    }

    public void setTargetPerformanceType(int targetPerformanceType) {
        this.targetPerformanceType = targetPerformanceType;
    }

    public int getTargetPerformanceMoney() {
        return targetPerformanceMoney;
    }

    public void setTargetPerformanceMoney(int targetPerformanceMoney) {
        this.targetPerformanceMoney = targetPerformanceMoney;
    }

    public double getManagerExtraCommission() {
        return managerExtraCommission;
    }

    public void setManagerExtraCommission(double managerExtraCommission) {
        this.managerExtraCommission = managerExtraCommission;
    }

    @Override
    public String toString() {
        // If a redirect is installed and accepts the empty argument list, its string is returned
        // in place of the dump below.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2859)) {
            return (String) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2859);
        }
        return "ManagerExtraCommissionRuleVO{" +
                "configured=" + configured +
                ", commissionRuleId=" + commissionRuleId +
                ", targetPerformanceCycleType=" + targetPerformanceCycleType +
                ", targetPerformanceType=" + targetPerformanceType +
                ", targetPerformanceMoney=" + targetPerformanceMoney +
                ", managerExtraCommission=" + managerExtraCommission +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2860)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, flags}, this, changeQuickRedirect, false, 2860);
            return;
        }
        // Parcel has no boolean slot here, so the flag goes out as one byte, 1 or 0.
        dest.writeByte(this.configured ? (byte) 1 : (byte) 0);
        // The four ints follow in declaration order, and the constructor reads them back in that
        // same order. Swapping two writes would silently mix the values: for example, the rule id
        // would arrive as the cycle type.
        dest.writeInt(this.commissionRuleId);
        dest.writeInt(this.targetPerformanceCycleType);
        dest.writeInt(this.targetPerformanceType);
        dest.writeInt(this.targetPerformanceMoney);
        // The double comes last and must be read with readDouble; reading it as an int would leave
        // the Parcel position off for anything read after it.
        dest.writeDouble(this.managerExtraCommission);
    }

    public ManagerExtraCommissionRuleVO() {
    }

    protected ManagerExtraCommissionRuleVO(Parcel in) {
        // Any nonzero byte reads as true, so a written 1 gives true and 0 gives false.
        this.configured = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.targetPerformanceCycleType = in.readInt();
        this.targetPerformanceType = in.readInt();
        this.targetPerformanceMoney = in.readInt();
        this.managerExtraCommission = in.readDouble();
    }

    /**
     * Unmarshalling entry point Android looks up by name; its own static redirect field is
     * separate from the outer class's one.
     */
    public static final Creator<ManagerExtraCommissionRuleVO> CREATOR = new Creator<ManagerExtraCommissionRuleVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ManagerExtraCommissionRuleVO createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 2857)) {
                return (ManagerExtraCommissionRuleVO) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 2857);
            }
            return new ManagerExtraCommissionRuleVO(source);
        }

        @Override
        public ManagerExtraCommissionRuleVO[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size}, this, changeQuickRedirect, false, 2858)) {
                return (ManagerExtraCommissionRuleVO[]) PatchProxy.accessDispatch(new Object[]{size}, this, changeQuickRedirect, false, 2858);
            }
            // The new array holds only nulls; the caller fills each slot.
            return new ManagerExtraCommissionRuleVO[size];
        }
    };
}
