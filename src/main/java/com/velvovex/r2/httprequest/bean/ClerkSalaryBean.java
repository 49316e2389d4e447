/*
 * Holds one clerk's pay sheet: base, overtime, reward, absence, punish and other amounts, labour
 * and recharge performance with their commission rates and CommissionPartVo part lists, manager
 * extra commission figures, salary and performance periods as strings, and ids. Callers fill a
 * bean through setters after the no-argument constructor, or CREATOR rebuilds one from a Parcel.
 * writeToParcel and the Parcel constructor walk the same 33 fields in the same order, and that
 * shared order is what lets a bean pass between Android components intact.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 员工工资单 bean
 */
public class ClerkSalaryBean implements Parcelable {
    /**
     * Three public int constants with values 1, 2 and 3. confirmStatus is an int too, but nothing
     * in this class checks it against them, so any int can be set and parcelled.
     */
    public final static int ENSURESTATUS01 = 1;
    public final static int ENSURESTATUS02 = 2;
    public final static int ENSURESTATUS03 = 3;


    /**
     * Android calls this to rebuild beans. createFromParcel hands the Parcel to the protected
     * constructor, which must read the fields in exactly writeToParcel's order.
     */
    public static final Creator<ClerkSalaryBean> CREATOR = new Creator<ClerkSalaryBean>() {
        @Override
        public ClerkSalaryBean createFromParcel(Parcel source) {
            return new ClerkSalaryBean(source);
        }

        @Override
        public ClerkSalaryBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for when Parcel builds
            // arrays of this type.
            return new ClerkSalaryBean[size];
        }
    };
    /**
     * Money fields are stored and parcelled as given, with no unit conversion, rounding or sign
     * check, so negative or overflowed values pass through unchanged.
     */
    private long absenceSalary;
    private long baseSalary;
    private int clerkId;
    private String clerkName;
    private int confirmStatus;
    private int id;
    private long labourCommission;
    /**
     * The two commission rates are floats, while managerExtraCommissionRate is a double. Each is
     * written and read with the matching float or double call, so changing a field's type means
     * changing both parcel methods.
     */
    private float labourCommissionRate;
    private long labourPerformance;
    private int nextId;
    private long otherSalary;
    private long otherDecreaseSalary;
    private long overtimeSalary;
    /**
     * Period bounds stay raw strings. Nothing here parses or compares them, so null or a start
     * later than its end is accepted.
     */
    private String performanceEnd;
    private String performanceStart;
    private int previousId;
    private long punishSalary;
    private long rechargeCommission;
    private float rechargeCommissionRate;
    private long rechargePerformance;
    private long rewardSalary;
    private int salaryDayNum;
    private String salaryEnd;
    private String salaryStart;
    private int shopId;
    private long totalSalary;
    /**
     * Either list may be null. The setter stores the caller's list reference and the getter
     * returns that same reference, so editing a returned list edits this bean.
     */
    private List<CommissionPartVo> rechargeCommissionList;
    private List<CommissionPartVo> labourCommissionList;
    private long managerExtraCommission;
    /**
     * These two money values are ints, not longs, and are parcelled with writeInt/readInt.
     * Widening one to long needs the write and the read changed together.
     */
    private int shopTotalPerformanceMoney;
    private int targetPerformanceMoney;
    private double managerExtraCommissionRate;
    /**
     * This is an int rather than a boolean and is parcelled with writeInt, so any int value
     * round-trips, not only 0 or 1.
     */
    private int managerExtraCommissionAlreadySettle;

    /**
     * Leaves every number at 0 and every String and list at null until setters fill them.
     */
    public ClerkSalaryBean() {
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors. That matches this
     * class, which writes only numbers, strings and typed lists.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getAbsenceSalary() {
        return absenceSalary;
    }

    public long getBaseSalary() {
        return baseSalary;
    }

    public int getClerkId() {
        return clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public int getId() {
        return id;
    }

    public long getLabourCommission() {
        return labourCommission;
    }

    public List<CommissionPartVo> getLabourCommissionList() {
        return labourCommissionList;
    }

    public float getLabourCommissionRate() {
        return labourCommissionRate;
    }

    public long getLabourPerformance() {
        return labourPerformance;
    }

    public long getManagerExtraCommission() {
        return managerExtraCommission;
    }

    public int getManagerExtraCommissionAlreadySettle() {
        return managerExtraCommissionAlreadySettle;
    }

    public double getManagerExtraCommissionRate() {
        return managerExtraCommissionRate;
    }

    public int getNextId() {
        return nextId;
    }

    public long getOtherDecreaseSalary() {
        return otherDecreaseSalary;
    }

    public long getOtherSalary() {
        return otherSalary;
    }

    public long getOvertimeSalary() {
        return overtimeSalary;
    }

    public String getPerformanceEnd() {
        return performanceEnd;
    }

    public String getPerformanceStart() {
        return performanceStart;
    }

    public int getPreviousId() {
        return previousId;
    }

    public long getPunishSalary() {
        return punishSalary;
    }

    public long getRechargeCommission() {
        return rechargeCommission;
    }

    public List<CommissionPartVo> getRechargeCommissionList() {
        return rechargeCommissionList;
    }

    public float getRechargeCommissionRate() {
        return rechargeCommissionRate;
    }

    public long getRechargePerformance() {
        return rechargePerformance;
    }

    public long getRewardSalary() {
        return rewardSalary;
    }

    public int getSalaryDayNum() {
        return salaryDayNum;
    }

    public String getSalaryEnd() {
        return salaryEnd;
    }

    public String getSalaryStart() {
        return salaryStart;
    }

    public int getShopId() {
        return shopId;
    }

    public int getShopTotalPerformanceMoney() {
        return shopTotalPerformanceMoney;
    }

    public int getTargetPerformanceMoney() {
        return targetPerformanceMoney;
    }

    public long getTotalSalary() {
        return totalSalary;
    }

    public void setAbsenceSalary(long absenceSalary) {
        this.absenceSalary = absenceSalary;
    }

    public void setBaseSalary(long baseSalary) {
        this.baseSalary = baseSalary;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabourCommission(long labourCommission) {
        this.labourCommission = labourCommission;
    }

    public void setLabourCommissionList(List<CommissionPartVo> labourCommissionList) {
        this.labourCommissionList = labourCommissionList;
    }

    public void setLabourCommissionRate(float labourCommissionRate) {
        this.labourCommissionRate = labourCommissionRate;
    }

    public void setLabourPerformance(long labourPerformance) {
        this.labourPerformance = labourPerformance;
    }

    public void setManagerExtraCommission(long managerExtraCommission) {
        this.managerExtraCommission = managerExtraCommission;
    }

    public void setManagerExtraCommissionAlreadySettle(int managerExtraCommissionAlreadySettle) {
        this.managerExtraCommissionAlreadySettle = managerExtraCommissionAlreadySettle;
    }

    public void setManagerExtraCommissionRate(double managerExtraCommissionRate) {
        this.managerExtraCommissionRate = managerExtraCommissionRate;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public void setOtherDecreaseSalary(long otherDecreaseSalary) {
        this.otherDecreaseSalary = otherDecreaseSalary;
    }

    public void setOtherSalary(long otherSalary) {
        this.otherSalary = otherSalary;
    }

    public void setOvertimeSalary(long overtimeSalary) {
        this.overtimeSalary = overtimeSalary;
    }

    public void setPerformanceEnd(String performanceEnd) {
        this.performanceEnd = performanceEnd;
    }

    public void setPerformanceStart(String performanceStart) {
        this.performanceStart = performanceStart;
    }

    public void setPreviousId(int previousId) {
        this.previousId = previousId;
    }

    public void setPunishSalary(long punishSalary) {
        this.punishSalary = punishSalary;
    }

    public void setRechargeCommission(long rechargeCommission) {
        this.rechargeCommission = rechargeCommission;
    }

    public void setRechargeCommissionList(List<CommissionPartVo> rechargeCommissionList) {
        this.rechargeCommissionList = rechargeCommissionList;
    }

    public void setRechargeCommissionRate(float rechargeCommissionRate) {
        this.rechargeCommissionRate = rechargeCommissionRate;
    }

    public void setRechargePerformance(long rechargePerformance) {
        this.rechargePerformance = rechargePerformance;
    }

    public void setRewardSalary(long rewardSalary) {
        this.rewardSalary = rewardSalary;
    }

    public void setSalaryDayNum(int salaryDayNum) {
        this.salaryDayNum = salaryDayNum;
    }

    public void setSalaryEnd(String salaryEnd) {
        this.salaryEnd = salaryEnd;
    }

    public void setSalaryStart(String salaryStart) {
        this.salaryStart = salaryStart;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopTotalPerformanceMoney(int shopTotalPerformanceMoney) {
        this.shopTotalPerformanceMoney = shopTotalPerformanceMoney;
    }

    public void setTargetPerformanceMoney(int targetPerformanceMoney) {
        this.targetPerformanceMoney = targetPerformanceMoney;
    }

    public void setTotalSalary(long totalSalary) {
        this.totalSalary = totalSalary;
    }

    @Override
    public String toString() {
        // Prints every field, including both lists through their own toString. A null String is
        // concatenated as the text null inside the quotes, e.g. clerkName='null'.
        return "ClerkSalaryBean{" +
                "absenceSalary=" + absenceSalary +
                ", baseSalary=" + baseSalary +
                ", clerkId=" + clerkId +
                ", clerkName='" + clerkName + '\'' +
                ", confirmStatus=" + confirmStatus +
                ", id=" + id +
                ", labourCommission=" + labourCommission +
                ", labourCommissionRate=" + labourCommissionRate +
                ", labourPerformance=" + labourPerformance +
                ", nextId=" + nextId +
                ", otherSalary=" + otherSalary +
                ", otherDecreaseSalary=" + otherDecreaseSalary +
                ", overtimeSalary=" + overtimeSalary +
                ", performanceEnd='" + performanceEnd + '\'' +
                ", performanceStart='" + performanceStart + '\'' +
                ", previousId=" + previousId +
                ", punishSalary=" + punishSalary +
                ", rechargeCommission=" + rechargeCommission +
                ", rechargeCommissionRate=" + rechargeCommissionRate +
                ", rechargePerformance=" + rechargePerformance +
                ", rewardSalary=" + rewardSalary +
                ", salaryDayNum=" + salaryDayNum +
                ", salaryEnd='" + salaryEnd + '\'' +
                ", salaryStart='" + salaryStart + '\'' +
                ", shopId=" + shopId +
                ", totalSalary=" + totalSalary +
                ", rechargeCommissionList=" + rechargeCommissionList +
                ", labourCommissionList=" + labourCommissionList +
                ", managerExtraCommission=" + managerExtraCommission +
                ", shopTotalPerformanceMoney=" + shopTotalPerformanceMoney +
                ", targetPerformanceMoney=" + targetPerformanceMoney +
                ", managerExtraCommissionRate=" + managerExtraCommissionRate +
                ", managerExtraCommissionAlreadySettle=" + managerExtraCommissionAlreadySettle +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. Parcel stores no field names, so moving, adding or
        // dropping a line here without the same change in the constructor makes every later field
        // decode from the wrong position. The flags argument is not used.
        dest.writeLong(this.absenceSalary);
        dest.writeLong(this.baseSalary);
        dest.writeInt(this.clerkId);
        // writeString accepts null and readString gives null back, so a missing name survives the
        // round trip.
        dest.writeString(this.clerkName);
        dest.writeInt(this.confirmStatus);
        dest.writeInt(this.id);
        dest.writeLong(this.labourCommission);
        dest.writeFloat(this.labourCommissionRate);
        dest.writeLong(this.labourPerformance);
        dest.writeInt(this.nextId);
        dest.writeLong(this.otherSalary);
        dest.writeLong(this.otherDecreaseSalary);
        dest.writeLong(this.overtimeSalary);
        dest.writeString(this.performanceEnd);
        dest.writeString(this.performanceStart);
        dest.writeInt(this.previousId);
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
        // writeTypedList writes the size and then each CommissionPartVo through its own
        // writeToParcel. A null list is written as -1, which createTypedArrayList turns back into
        // null; an empty list comes back as a new empty ArrayList.
        dest.writeTypedList(rechargeCommissionList);
        dest.writeTypedList(labourCommissionList);
        // These values are read only after both lists are consumed. If CommissionPartVo's own
        // write and read disagree, these values are corrupted as well.
        dest.writeLong(this.managerExtraCommission);
        dest.writeInt(this.shopTotalPerformanceMoney);
        dest.writeInt(this.targetPerformanceMoney);
        // Written as a double, so the constructor must use readDouble here, not readFloat.
        dest.writeDouble(this.managerExtraCommissionRate);
        dest.writeInt(this.managerExtraCommissionAlreadySettle);
    }

    /**
     * Mirrors writeToParcel read for read. For example, the writes start with absenceSalary
     * (long), baseSalary (long) and clerkId (int), so the reads start readLong, readLong, readInt.
     * Using readInt for baseSalary would consume only part of it and shift clerkId and everything
     * after.
     */
    protected ClerkSalaryBean(Parcel in) {
        this.absenceSalary = in.readLong();
        this.baseSalary = in.readLong();
        this.clerkId = in.readInt();
        this.clerkName = in.readString();
        this.confirmStatus = in.readInt();
        this.id = in.readInt();
        this.labourCommission = in.readLong();
        this.labourCommissionRate = in.readFloat();
        this.labourPerformance = in.readLong();
        this.nextId = in.readInt();
        this.otherSalary = in.readLong();
        this.otherDecreaseSalary = in.readLong();
        this.overtimeSalary = in.readLong();
        this.performanceEnd = in.readString();
        this.performanceStart = in.readString();
        this.previousId = in.readInt();
        this.punishSalary = in.readLong();
        this.rechargeCommission = in.readLong();
        this.rechargeCommissionRate = in.readFloat();
        this.rechargePerformance = in.readLong();
        this.rewardSalary = in.readLong();
        this.salaryDayNum = in.readInt();
        this.salaryEnd = in.readString();
        this.salaryStart = in.readString();
        this.shopId = in.readInt();
        this.totalSalary = in.readLong();
        // Each element is rebuilt with CommissionPartVo.CREATOR, so that class must also keep its
        // write and read orders in step. The result is a new ArrayList, not the sender's list
        // instance.
        this.rechargeCommissionList = in.createTypedArrayList(CommissionPartVo.CREATOR);
        this.labourCommissionList = in.createTypedArrayList(CommissionPartVo.CREATOR);
        this.managerExtraCommission = in.readLong();
        this.shopTotalPerformanceMoney = in.readInt();
        this.targetPerformanceMoney = in.readInt();
        this.managerExtraCommissionRate = in.readDouble();
        this.managerExtraCommissionAlreadySettle = in.readInt();
    }
}
