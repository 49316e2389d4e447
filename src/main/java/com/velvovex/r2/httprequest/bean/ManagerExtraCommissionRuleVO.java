/*
 * Holds the shop manager's extra commission rule: the configured flag, the rule id, the target
 * performance cycle, type and amount, and the extra commission itself. Unlike the labour rule
 * classes it has no nested lists. writeToParcel and the Parcel constructor move its six scalar
 * fields in one fixed order.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 店长额外提成规则vo，非员工，数据和员工类的提成vo不一样
 */

public class ManagerExtraCommissionRuleVO implements Parcelable
{
    /**
     * Only stored and parcelled; no method here checks it before the other fields are read.
     */
    private boolean configured;
    private int commissionRuleId;
    private int targetPerformanceCycleType;//targetPerformanceCycleType	目标业绩周期,默认为1(1月度2季度3年度)
    private int targetPerformanceType;//targetPerformanceType	目标业绩类型, 1: 现金业绩 2总业绩=服务+套餐+销售+办卡+耗卡
    private int targetPerformanceMoney;//targetPerformanceMoney	目标业绩金额,范围0-9999999
    private double managerExtraCommission;//managerExtraCommission	店长额外提成,范围：0~100，保留2位小数

    /**
     * Sets nothing, so every int field starts at 0, configured at false and managerExtraCommission
     * at 0.0. They stay that way until setters or the Parcel constructor fill them.
     */
    public ManagerExtraCommissionRuleVO()
    {
    }

    public boolean isConfigured()
    {
        return configured;
    }

    public void setConfigured(boolean configured)
    {
        this.configured = configured;
    }

    public int getCommissionRuleId()
    {
        return commissionRuleId;
    }

    public void setCommissionRuleId(int commissionRuleId)
    {
        this.commissionRuleId = commissionRuleId;
    }

    public int getTargetPerformanceCycleType()
    {
        return targetPerformanceCycleType;
    }

    public void setTargetPerformanceCycleType(int targetPerformanceCycleType)
    {
        this.targetPerformanceCycleType = targetPerformanceCycleType;
    }

    public int getTargetPerformanceType()
    {
        return targetPerformanceType;
    }

    public void setTargetPerformanceType(int targetPerformanceType)
    {
        this.targetPerformanceType = targetPerformanceType;
    }

    public int getTargetPerformanceMoney()
    {
        return targetPerformanceMoney;
    }

    /**
     * Stores the value as given, without a range check in this class.
     */
    public void setTargetPerformanceMoney(int targetPerformanceMoney)
    {
        this.targetPerformanceMoney = targetPerformanceMoney;
    }

    public double getManagerExtraCommission()
    {
        return managerExtraCommission;
    }

    public void setManagerExtraCommission(double managerExtraCommission)
    {
        this.managerExtraCommission = managerExtraCommission;
    }

    @Override
    public String toString()
    {
        return "ManagerExtraCommissionRuleVO{" + "configured=" + configured + ", commissionRuleId=" + commissionRuleId + ", targetPerformanceCycleType=" + targetPerformanceCycleType + ", targetPerformanceType=" + targetPerformanceType + ", targetPerformanceMoney=" + targetPerformanceMoney + ", managerExtraCommission=" + managerExtraCommission + '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Order: one byte, four ints, then a double, and the constructor reads exactly this
        // sequence. The three cycle, type and amount ints must keep the same relative order on
        // both sides. Otherwise the values swap silently, for example a cycle type of 1 would land
        // in targetPerformanceType.
        dest.writeByte(this.configured ? (byte) 1 : (byte) 0);
        dest.writeInt(this.commissionRuleId);
        dest.writeInt(this.targetPerformanceCycleType);
        dest.writeInt(this.targetPerformanceType);
        dest.writeInt(this.targetPerformanceMoney);
        dest.writeDouble(this.managerExtraCommission);
    }

    protected ManagerExtraCommissionRuleVO(Parcel in)
    {
        this.configured = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.targetPerformanceCycleType = in.readInt();
        this.targetPerformanceType = in.readInt();
        this.targetPerformanceMoney = in.readInt();
        this.managerExtraCommission = in.readDouble();
    }

    /**
     * The framework looks up this static field by name to rebuild instances and arrays of this
     * class.
     */
    public static final Creator<ManagerExtraCommissionRuleVO> CREATOR = new Creator<ManagerExtraCommissionRuleVO>()
    {
        @Override
        public ManagerExtraCommissionRuleVO createFromParcel(Parcel source)
        {
            return new ManagerExtraCommissionRuleVO(source);
        }

        @Override
        public ManagerExtraCommissionRuleVO[] newArray(int size)
        {
            return new ManagerExtraCommissionRuleVO[size];
        }
    };
}
