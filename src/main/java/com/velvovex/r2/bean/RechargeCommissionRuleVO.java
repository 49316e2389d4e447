/*
 * Holds one recharge commission rule and moves it through a Parcel. The rule has an id, a base
 * commission, and two optional commissions, each paired with a flag saying whether it applies.
 * writeToParcel and the Parcel constructor must agree on the order byte, int, double, byte,
 * double, byte, double. The booleans travel as single bytes because the code writes them with
 * writeByte. Each overridable method first defers to a patch through PatchProxy when the static
 * changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RechargeCommissionRuleVO implements Parcelable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean configured;//初始化，表示未设置提成规则
    private int commissionRuleId;
    private double baseCommission;
    /**
     * Each has-flag sits beside its value, but nothing in this class ties them together, so a
     * false flag can sit beside a non-zero commission; read the flag before using
     * appointCommission or extraCommission.
     */
    private boolean hasAppointCommission;
    private double appointCommission;
    private boolean hasExtraCommission;
    private double extraCommission;

    @Override
    public String toString() {
        // A supported patch supplies the string; otherwise every field is listed in declaration
        // order.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3084))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3084);
        else
            return "RechargeCommissionRuleVO{" + "configured=" + configured + ", commissionRuleId=" + commissionRuleId
                    + ", baseCommission=" + baseCommission + ", hasAppointCommission=" + hasAppointCommission
                    + ", appointCommission=" + appointCommission + ", hasExtraCommission=" + hasExtraCommission
                    + ", extraCommission=" + extraCommission + '}';
    }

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

    public double getBaseCommission() {
        return baseCommission;
    }

    public void setBaseCommission(double baseCommission) {
        this.baseCommission = baseCommission;
    }

    public boolean isHasAppointCommission() {
        return hasAppointCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission) {
        this.hasAppointCommission = hasAppointCommission;
    }

    public double getAppointCommission() {
        return appointCommission;
    }

    public void setAppointCommission(double appointCommission) {
        this.appointCommission = appointCommission;
    }

    public boolean isHasExtraCommission() {
        return hasExtraCommission;
    }

    public void setHasExtraCommission(boolean hasExtraCommission) {
        this.hasExtraCommission = hasExtraCommission;
    }

    public double getExtraCommission() {
        return extraCommission;
    }

    public void setExtraCommission(double extraCommission) {
        this.extraCommission = extraCommission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3085)) {
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3085);
            return;
        }
        // true is written as byte 1 and false as byte 0; the reader turns any non-zero byte back
        // into true.
        dest.writeByte(this.configured ? (byte) 1 : (byte) 0);
        dest.writeInt(this.commissionRuleId);
        // Doubles are written as raw 64-bit values, so a value such as 0.1 arrives bit for bit the
        // same, with no rounding in transit.
        dest.writeDouble(this.baseCommission);
        dest.writeByte(this.hasAppointCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.appointCommission);
        dest.writeByte(this.hasExtraCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.extraCommission);
    }

    /**
     * A new instance has configured false, id 0, every commission 0.0 and both flags false.
     */
    public RechargeCommissionRuleVO() {
    }

    protected RechargeCommissionRuleVO(Parcel in) {
        // Each read matches the type and position of its write. Reading a byte where a double was
        // written would misalign every later field.
        this.configured = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
        this.hasExtraCommission = in.readByte() != 0;
        this.extraCommission = in.readDouble();
    }

    /**
     * The creator keeps its own changeQuickRedirect, separate from the bean's field.
     */
    public static final Creator<RechargeCommissionRuleVO> CREATOR = new Creator<RechargeCommissionRuleVO>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RechargeCommissionRuleVO createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3082))
                return (RechargeCommissionRuleVO) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 3082);
            else
                return new RechargeCommissionRuleVO(source);
        }

        @Override
        public RechargeCommissionRuleVO[] newArray(int size) {
            // Without a patch, newArray returns an array of the given length with only null slots.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3083))
                return (RechargeCommissionRuleVO[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this,
                        changeQuickRedirect, false, 3083);
            else
                return new RechargeCommissionRuleVO[size];
        }
    };
}
