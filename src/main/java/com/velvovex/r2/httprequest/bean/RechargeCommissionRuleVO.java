/*
 * Describes a recharge commission rule: whether a rule is configured, its id, a base commission
 * and two optional parts, appointment and extra, each with a flag that says whether it applies.
 * The class only stores these values and computes no commission. It does not tie a flag to its
 * amount, so an amount can be non-zero while its flag is false. writeToParcel and the Parcel
 * constructor keep the same order, with each of the two optional flags placed directly before its
 * amount.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值提成规则vo
 */
public class RechargeCommissionRuleVO implements Parcelable
{
    /**
     * Set only by setConfigured or by reading a Parcel; nothing in this class checks it before the
     * other fields are used.
     */
    private boolean configured;
    private int commissionRuleId;
    /**
     * 充值提成
     */
    private double baseCommission;

    /**
     * Paired with appointCommission, but each setter changes only its own field.
     */
    private boolean hasAppointCommission;
    /**
     * 【指派提成】
     * 指定为该员工提供服务时给该员工的提成
     */
    private double appointCommission;
    private boolean hasExtraCommission;
    /**
     * 【添加提成】
     */
    private double extraCommission;

    public RechargeCommissionRuleVO()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public double getAppointCommission()
    {
        return appointCommission;
    }

    public double getBaseCommission()
    {
        return baseCommission;
    }

    public int getCommissionRuleId()
    {
        return commissionRuleId;
    }

    public double getExtraCommission()
    {
        return extraCommission;
    }

    public boolean isConfigured()
    {
        return configured;
    }

    public boolean isHasAppointCommission()
    {
        return hasAppointCommission;
    }

    public boolean isHasExtraCommission()
    {
        return hasExtraCommission;
    }

    public void setAppointCommission(double appointCommission)
    {
        this.appointCommission = appointCommission;
    }

    public void setBaseCommission(double baseCommission)
    {
        this.baseCommission = baseCommission;
    }

    public void setCommissionRuleId(int commissionRuleId)
    {
        this.commissionRuleId = commissionRuleId;
    }

    public void setConfigured(boolean configured)
    {
        this.configured = configured;
    }

    public void setExtraCommission(double extraCommission)
    {
        this.extraCommission = extraCommission;
    }

    public void setHasAppointCommission(boolean hasAppointCommission)
    {
        this.hasAppointCommission = hasAppointCommission;
    }

    public void setHasExtraCommission(boolean hasExtraCommission)
    {
        this.hasExtraCommission = hasExtraCommission;
    }

    @Override
    public String toString()
    {
        return "RechargeCommissionRuleVO{" +
                "configured=" + configured +
                ", commissionRuleId=" + commissionRuleId +
                ", baseCommission=" + baseCommission +
                ", hasAppointCommission=" + hasAppointCommission +
                ", appointCommission=" + appointCommission +
                ", hasExtraCommission=" + hasExtraCommission +
                ", extraCommission=" + extraCommission +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Booleans are written as one byte, 1 for true and 0 for false, unlike ProjectItemInfo,
        // which writes ints with 0 meaning true.
        dest.writeByte(this.configured ? (byte) 1 : (byte) 0);
        dest.writeInt(this.commissionRuleId);
        // Amounts are sent as doubles, so each one arrives with exactly the bits it had.
        dest.writeDouble(this.baseCommission);
        dest.writeByte(this.hasAppointCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.appointCommission);
        dest.writeByte(this.hasExtraCommission ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.extraCommission);
    }

    protected RechargeCommissionRuleVO(Parcel in)
    {
        // Any non-zero byte reads as true, so only a 0 byte gives false.
        this.configured = in.readByte() != 0;
        this.commissionRuleId = in.readInt();
        this.baseCommission = in.readDouble();
        this.hasAppointCommission = in.readByte() != 0;
        this.appointCommission = in.readDouble();
        this.hasExtraCommission = in.readByte() != 0;
        this.extraCommission = in.readDouble();
    }

    /**
     * The framework rebuilds a rule from a Parcel through this creator, which calls the protected
     * constructor.
     */
    public static final Creator<RechargeCommissionRuleVO> CREATOR = new Creator<RechargeCommissionRuleVO>()
    {
        @Override
        public RechargeCommissionRuleVO createFromParcel(Parcel source)
        {
            return new RechargeCommissionRuleVO(source);
        }

        @Override
        public RechargeCommissionRuleVO[] newArray(int size)
        {
            return new RechargeCommissionRuleVO[size];
        }
    };
}
