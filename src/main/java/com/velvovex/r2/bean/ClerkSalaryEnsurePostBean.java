/*
 * Collects the figures that confirm one clerk's salary: base, overtime, reward, punishment,
 * absence and other amounts, labour and recharge performance with their commission rates, the
 * performance and salary periods, the day count and the total. The bean is filled through its
 * setters and moved between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor go through all 22 fields in the same sequence. No method here computes one value
 * from another, so totalSalary and the commissions are stored exactly as the caller sets them.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 确定员工工资的封装类
 */
public class ClerkSalaryEnsurePostBean implements Parcelable
{
    public static final Parcelable.Creator<ClerkSalaryEnsurePostBean> CREATOR = new Parcelable
            .Creator<ClerkSalaryEnsurePostBean>()
    {
        @Override
        public ClerkSalaryEnsurePostBean createFromParcel(Parcel source)
        {
            return new ClerkSalaryEnsurePostBean(source);
        }

        @Override
        public ClerkSalaryEnsurePostBean[] newArray(int size)
        {
            return new ClerkSalaryEnsurePostBean[size];
        }
    };
    /**
     * Money amounts are whole numbers held as long. Nothing here rounds or converts them, so their
     * unit is whatever the caller uses.
     */
    private long absenceSalary;
    private long baseSalary;
    private int clerkId;
    private int salaryId;
    private long labourCommission;
    /**
     * The rate is kept as a float beside labourCommission. This class never multiplies it by
     * labourPerformance, so the two can disagree if a caller sets them apart.
     */
    private float labourCommissionRate;
    private long labourPerformance;
    private long otherSalary;
    private long otherDecreaseSalary;
    private long overtimeSalary;
    /**
     * Period bounds are plain strings. They are not parsed or checked here, so start and end can
     * be in any format or order the caller supplies.
     */
    private String performanceEnd;
    private String performanceStart;
    private long punishSalary;
    private long rechargeCommission;
    private float rechargeCommissionRate;
    private long rechargePerformance;
    private long rewardSalary;
    /**
     * The day count is a separate int and is not taken from salaryStart and salaryEnd.
     */
    private int salaryDayNum;
    private String salaryEnd;
    private String salaryStart;
    private int shopId;
    /**
     * The total is stored as given. For example, setting base 3000 and reward 500 leaves
     * totalSalary at 0 until setTotalSalary is called.
     */
    private long totalSalary;

    public ClerkSalaryEnsurePostBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public long getAbsenceSalary()
    {
        return absenceSalary;
    }

    public long getBaseSalary()
    {
        return baseSalary;
    }

    public int getClerkId()
    {
        return clerkId;
    }

    public long getLabourCommission()
    {
        return labourCommission;
    }

    public float getLabourCommissionRate()
    {
        return labourCommissionRate;
    }

    public long getLabourPerformance()
    {
        return labourPerformance;
    }

    public long getOtherDecreaseSalary()
    {
        return otherDecreaseSalary;
    }

    public long getOtherSalary()
    {
        return otherSalary;
    }

    public long getOvertimeSalary()
    {
        return overtimeSalary;
    }

    public String getPerformanceEnd()
    {
        return performanceEnd;
    }

    public String getPerformanceStart()
    {
        return performanceStart;
    }

    public long getPunishSalary()
    {
        return punishSalary;
    }

    public long getRechargeCommission()
    {
        return rechargeCommission;
    }

    public float getRechargeCommissionRate()
    {
        return rechargeCommissionRate;
    }

    public long getRechargePerformance()
    {
        return rechargePerformance;
    }

    public long getRewardSalary()
    {
        return rewardSalary;
    }

    public int getSalaryDayNum()
    {
        return salaryDayNum;
    }

    public String getSalaryEnd()
    {
        return salaryEnd;
    }

    public int getSalaryId()
    {
        return salaryId;
    }

    public String getSalaryStart()
    {
        return salaryStart;
    }

    public int getShopId()
    {
        return shopId;
    }

    public long getTotalSalary()
    {
        return totalSalary;
    }

    public void setAbsenceSalary(long absenceSalary)
    {
        this.absenceSalary = absenceSalary;
    }

    public void setBaseSalary(long baseSalary)
    {
        this.baseSalary = baseSalary;
    }

    public void setClerkId(int clerkId)
    {
        this.clerkId = clerkId;
    }

    public void setLabourCommission(long labourCommission)
    {
        this.labourCommission = labourCommission;
    }

    public void setLabourCommissionRate(float labourCommissionRate)
    {
        this.labourCommissionRate = labourCommissionRate;
    }

    public void setLabourPerformance(long labourPerformance)
    {
        this.labourPerformance = labourPerformance;
    }

    public void setOtherDecreaseSalary(long otherDecreaseSalary)
    {
        this.otherDecreaseSalary = otherDecreaseSalary;
    }

    public void setOtherSalary(long otherSalary)
    {
        this.otherSalary = otherSalary;
    }

    public void setOvertimeSalary(long overtimeSalary)
    {
        this.overtimeSalary = overtimeSalary;
    }

    public void setPerformanceEnd(String performanceEnd)
    {
        this.performanceEnd = performanceEnd;
    }

    public void setPerformanceStart(String performanceStart)
    {
        this.performanceStart = performanceStart;
    }

    public void setPunishSalary(long punishSalary)
    {
        this.punishSalary = punishSalary;
    }

    public void setRechargeCommission(long rechargeCommission)
    {
        this.rechargeCommission = rechargeCommission;
    }

    public void setRechargeCommissionRate(float rechargeCommissionRate)
    {
        this.rechargeCommissionRate = rechargeCommissionRate;
    }

    public void setRechargePerformance(long rechargePerformance)
    {
        this.rechargePerformance = rechargePerformance;
    }

    public void setRewardSalary(long rewardSalary)
    {
        this.rewardSalary = rewardSalary;
    }

    public void setSalaryDayNum(int salaryDayNum)
    {
        this.salaryDayNum = salaryDayNum;
    }

    public void setSalaryEnd(String salaryEnd)
    {
        this.salaryEnd = salaryEnd;
    }

    public void setSalaryId(int salaryId)
    {
        this.salaryId = salaryId;
    }

    public void setSalaryStart(String salaryStart)
    {
        this.salaryStart = salaryStart;
    }

    public void setShopId(int shopId)
    {
        this.shopId = shopId;
    }

    public void setTotalSalary(long totalSalary)
    {
        this.totalSalary = totalSalary;
    }

    /**
     * Lists all 22 fields, with the strings in quotes. otherDecreaseSalary comes near the end
     * here, though it is parceled right after otherSalary.
     */
    @Override
    public String toString()
    {
        return "ClerkSalaryEnsurePostBean{" +
                "absenceSalary=" + absenceSalary +
                ", baseSalary=" + baseSalary +
                ", clerkId=" + clerkId +
                ", salaryId=" + salaryId +
                ", labourCommission=" + labourCommission +
                ", labourCommissionRate=" + labourCommissionRate +
                ", labourPerformance=" + labourPerformance +
                ", otherSalary=" + otherSalary +
                ", overtimeSalary=" + overtimeSalary +
                ", performanceEnd='" + performanceEnd + '\'' +
                ", performanceStart='" + performanceStart + '\'' +
                ", punishSalary=" + punishSalary +
                ", rechargeCommission=" + rechargeCommission +
                ", rechargeCommissionRate=" + rechargeCommissionRate +
                ", rechargePerformance=" + rechargePerformance +
                ", rewardSalary=" + rewardSalary +
                ", salaryDayNum=" + salaryDayNum +
                ", salaryEnd='" + salaryEnd + '\'' +
                ", salaryStart='" + salaryStart + '\'' +
                ", shopId=" + shopId +
                ", otherDecreaseSalary=" + otherDecreaseSalary +
                ", totalSalary=" + totalSalary +
                '}';
    }

    /**
     * The write sequence follows the field declarations: each end date is written before its start
     * date, and totalSalary is written last. The Parcel constructor must keep exactly this
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(this.absenceSalary);
        dest.writeLong(this.baseSalary);
        dest.writeInt(this.clerkId);
        dest.writeInt(this.salaryId);
        dest.writeLong(this.labourCommission);
        // Each commission rate is parceled as a float between two long values. Reading it as any
        // other type would shift every field after it.
        dest.writeFloat(this.labourCommissionRate);
        dest.writeLong(this.labourPerformance);
        dest.writeLong(this.otherSalary);
        dest.writeLong(this.otherDecreaseSalary);
        dest.writeLong(this.overtimeSalary);
        // writeString accepts null, so a period bound that was never set survives the round trip
        // as null.
        dest.writeString(this.performanceEnd);
        dest.writeString(this.performanceStart);
        dest.writeLong(this.punishSalary);
        dest.writeLong(this.rechargeCommission);
        dest.writeFloat(this.rechargeCommissionRate);
        dest.writeLong(this.rechargePerformance);
        dest.writeLong(this.rewardSalary);
        dest.writeInt(this.salaryDayNum);
        dest.writeString(this.salaryEnd);
        dest.writeString(this.salaryStart);
        dest.writeInt(this.shopId);
        dest.writeLong(this.totalSalary);
    }

    /**
     * CREATOR calls this constructor. It reads the values back in the order writeToParcel wrote
     * them, so every new field needs a matching line at the same point in both methods.
     */
    protected ClerkSalaryEnsurePostBean(Parcel in)
    {
        this.absenceSalary = in.readLong();
        this.baseSalary = in.readLong();
        this.clerkId = in.readInt();
        this.salaryId = in.readInt();
        this.labourCommission = in.readLong();
        this.labourCommissionRate = in.readFloat();
        this.labourPerformance = in.readLong();
        this.otherSalary = in.readLong();
        this.otherDecreaseSalary = in.readLong();
        this.overtimeSalary = in.readLong();
        this.performanceEnd = in.readString();
        this.performanceStart = in.readString();
        this.punishSalary = in.readLong();
        this.rechargeCommission = in.readLong();
        this.rechargeCommissionRate = in.readFloat();
        this.rechargePerformance = in.readLong();
        this.rewardSalary = in.readLong();
        this.salaryDayNum = in.readInt();
        this.salaryEnd = in.readString();
        this.salaryStart = in.readString();
        // shopId and totalSalary are the last two values, matching the tail of writeToParcel.
        this.shopId = in.readInt();
        this.totalSalary = in.readLong();
    }
}
